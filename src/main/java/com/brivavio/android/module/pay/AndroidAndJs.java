/*
 * Bridges page JavaScript to native payment, logout and launcher badge actions. Methods marked
 * @JavascriptInterface are called on the WebView's bridge thread, not the UI thread. The payway in
 * the JSON picks the route. Alipay results reach the Handler given to setAliPayHandler, which must
 * be set before paying. The other route reports through the StoreActivity channel.
 */
package com.brivavio.android.module.pay;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.leethink.badger.BadgeUtil;
import com.brivavio.android.app.JPushReceiver;
import com.brivavio.android.base.IBaseView;
import com.brivavio.android.channel.ChannelManager;
import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.user.User;
import com.brivavio.android.util.ActivityController;
import com.brivavio.android.util.ToastUtil;
import com.brivavio.android.wxapi.MyWXPay;

import java.util.Map;

/**
 * <p>
 * android原生代码和js交互的地方
 */
public class AndroidAndJs {

    private IBaseView mView;

    public AndroidAndJs(IBaseView view) {
        mView = view;
    }

    /**
     * Receives a Message with what = 1 and obj set to the Map returned by payV2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    public void setAliPayHandler(Handler handler) {
        mHandler = handler;
    }

    @JavascriptInterface
    public void appPayHandler(String data) {
        // Any payway other than the two compared, including a missing one, does nothing.
        final PayBean payBean = new Gson().fromJson(data, PayBean.class);
        if ("alipay".equals(payBean.getPayway())) {
            Runnable payRunnable = () -> {
                PayTask aLiPay = new PayTask(mView.getActivity());
                Map<String, String> result = aLiPay.payV2(payBean.getBody(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                } else {
                    // With no handler set, the pay result is dropped and only a toast appears.
                    ToastUtil.toast("PayHandler is null");
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if ("wxpay".equals(payBean.getPayway())) {
            // The same JSON is parsed again as WxPayBean to read the signed order fields that
            // PayBean does not carry.
            final PayCallback payCallback = new PayCallback();
            payCallback.setPayWay("wxpay");
            WxPayBean wxPayBean = new Gson().fromJson(data, WxPayBean.class);
            WXPayInfo wxPayInfo = new WXPayInfo();
            wxPayInfo.setPackageX(wxPayBean.getPackageX());
            wxPayInfo.setAppid(wxPayBean.getAppid());
            wxPayInfo.setSign(wxPayBean.getSign());
            wxPayInfo.setPartnerid(wxPayBean.getPartnerid());
            wxPayInfo.setPrepayid(wxPayBean.getPrepayid());
            wxPayInfo.setNoncestr(wxPayBean.getNoncestr());
            wxPayInfo.setTimestamp(wxPayBean.getTimestamp());
            // Every outcome posts the PayCallback on the StoreActivity channel with code 1. The
            // result code is 1 with "success" or 2 with "onCancel"; on failure the error text
            // follows after a colon.
            MyWXPay wxPay = new MyWXPay(mView.getContext(), wxPayInfo, new MyWXPay.WXPayResultHandler() {
                @Override
                protected void onSuccess() {
                    payCallback.setResultCode(1);
                    payCallback.setResult("success");
                    ChannelManager.key(StoreActivity.class).onDo(1, payCallback);
                }

                @Override
                protected void onFailed(String msg) {
                    payCallback.setResultCode(2);
                    payCallback.setResult("onCancel:" + msg);
                    ChannelManager.key(StoreActivity.class).onDo(1, payCallback);
                }

                @Override
                protected void onCancel() {
                    payCallback.setResultCode(2);
                    payCallback.setResult("onCancel");
                    ChannelManager.key(StoreActivity.class).onDo(1, payCallback);
                }
            });
            wxPay.startPay();
        }
    }

    @JavascriptInterface
    public void appLogoutHandler(String data) {
        // Code 2 notifies the store screen before the login screen opens and the store Activity is
        // finished.
        ChannelManager.key(StoreActivity.class).onDo(2);
        LoginActivity.start(mView.getContext());
        ActivityController.getInstance().finishActivity(StoreActivity.class);
        //修改配置
        User.getInstance().updateLoginState(false);
    }

    @JavascriptInterface
    public void appChangeBadge() {
        // Both branches pre-decrement the shared JPushReceiver.count, so a count of 3 becomes 2
        // and 2 is shown; the manufacturer check only picks which badge call applies it.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            JPushReceiver.setBadgeNum(mView.getContext(), --JPushReceiver.count);
        } else {
            BadgeUtil.sendBadgeNotification(null, -1, mView.getContext(), 0, --JPushReceiver.count);
        }
    }
}
