/*
 * Starts a WeChat Pay request from order data and holds the result callback that the payment
 * result activity picks up. The full constructor registers the app with the WeChat SDK and keeps
 * the order. startPay then copies the order fields into a PayReq and sends it.
 */
package com.brivavio.android.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivavio.android.module.pay.WXPayInfo;
import com.brivavio.android.util.ToastUtil;

/**
 * 微信支付工具类
 */
public class MyWXPay {
    private WXPayInfo wxPayInfo;
    private IWXAPI api;
    /**
     * Static because WXPayEntryActivity is started separately by WeChat and reads the handler from
     * here. Each new MyWXPay replaces it, and WXPayEntryActivity clears it once the result is
     * delivered.
     */
    public static WXPayResultHandler mHandler;

    public MyWXPay(Context context, WXPayInfo wxPayInfo, WXPayResultHandler handler) {
        this.wxPayInfo = wxPayInfo;
        this.mHandler = handler;

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Only sets the shared handler; wxPayInfo stays null, so startPay on an instance built this
     * way just shows the error toast.
     */
    public MyWXPay(WXPayResultHandler handler){
        this.mHandler = handler;
    }

    public void startPay() {
        if (wxPayInfo != null) {
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = wxPayInfo.getPartnerid();
            payReq.prepayId = wxPayInfo.getPrepayid();

            payReq.nonceStr = wxPayInfo.getNoncestr();
            payReq.timeStamp = wxPayInfo.getTimestamp();
            payReq.packageValue = wxPayInfo.getPackageX();
            payReq.sign = wxPayInfo.getSign();
            payReq.extData = "app data";
            api.sendReq(payReq);
        } else {
            ToastUtil.toast("服务器请求错误");
        }
    }

    /**
     * Implemented by the caller; WXPayEntryActivity calls exactly one of these methods for each
     * pay result.
     */
    public static abstract class WXPayResultHandler {
        protected abstract void onSuccess();

        protected abstract void onFailed(String errMsg);

        protected abstract void onCancel();
    }
}
