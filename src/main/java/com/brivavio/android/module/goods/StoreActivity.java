/*
 * Hosts the store web page inside the shared web view activity base and bridges it to native
 * features. The page URL comes from the "myurl" extra or, when that is empty, from the logged-in
 * user's login URL. A JavaScript object is exposed as appTouch so the page can start payments.
 * Alipay results come back through mHandler and other results through onDo, and both report to the
 * page by calling its paycallback function. tel: links are intercepted to offer a phone call.
 */
package com.brivavio.android.module.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.brivavio.android.R;
import com.brivavio.android.base.CommonWebViewActivity;
import com.brivavio.android.databinding.ActivityStoreBinding;
import com.brivavio.android.module.pay.AliPayResult;
import com.brivavio.android.module.pay.AndroidAndJs;
import com.brivavio.android.module.pay.PayCallback;
import com.brivavio.android.module.user.User;
import com.brivavio.android.util.DialogUtil;
import com.brivavio.android.widget.SimpleDialogTip;
import com.xfhl.jpush.JPushSetUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.Map;

//商城
public class StoreActivity extends CommonWebViewActivity<ActivityStoreBinding> {


    public static void start(Context context) {
        Intent intent = new Intent(context,StoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AndroidAndJs androidAndJs = new AndroidAndJs(StoreActivity.this);
        // The bridge gets this activity's handler, which was created on the main thread, so Alipay
        // results it sends are handled in mHandler on that thread.
        androidAndJs.setAliPayHandler(mHandler);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.setVerticalScrollBarEnabled(false);
        // The name appTouch is what the page's scripts use to reach the bridge.
        mBinding.webView.addJavascriptInterface(androidAndJs, "appTouch");
    }

    @Override
    public WebView provideWebView() {
        return mBinding.webView;
    }

    @Override
    public String provideUrl() {
        String url = getIntent().getStringExtra("myurl");
        if(!TextUtils.isEmpty(url)){
            return url;
        }
        // Falls back to the login URL when the extra is null or empty, as when the activity is
        // opened through start, which puts no extra.
        return  User.getInstance().getUserInfo().getLoginUrl();
    }

    @Override
    public WebViewClient provideWebViewClient() {
        return new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading tel: URLs itself; every other URL
                // returns false and loads in place.
                if(url.startsWith("tel:")){
                    showCallDialog(url);
                    return true;
                }
                return false;}

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        };
    }

    private void showCallDialog(final String url){
        DialogUtil.createDoubleButtonDialog(StoreActivity.this, "提示", "是否拨打电话?", "取消", "拨打", new SimpleDialogTip.ICallback() {
            @Override
            public void leftCallback(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void rightCallback(Dialog dialog) {
                dialog.dismiss();
                requestPermissions(url);
            }
        }).show();
    }

    private void requestPermissions(String url){
        // If CALL_PHONE is granted, ACTION_CALL dials the number directly; if it is denied,
        // ACTION_DIAL only opens the dialer with the number filled in, which needs no permission.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> {
                    //有权限直接打电话
                    Intent cIntent = new Intent(Intent.ACTION_CALL);
                    cIntent.setData(Uri.parse(url));
                    StoreActivity.this.startActivity(cIntent);

                }).onDenied(data -> {
                    //没有权限拉出拨号界面
                    Intent cIntent = new Intent(Intent.ACTION_DIAL);
                    cIntent.setData(Uri.parse(url));
                    StoreActivity.this.startActivity(cIntent);
                }).start();

    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A message with what 1 carries the Alipay result map. A resultStatus of 9000 becomes
            // result code 1, and any other value, including a missing one, becomes 2.
            if(msg.what == 1){
                PayCallback payCallback = new PayCallback();
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                String resultCode = map.get("resultStatus");
                if(TextUtils.equals(resultCode,"9000")){
                    payCallback.setResultCode(1);
                }else {
                    payCallback.setResultCode(2);
                }
                payCallback.setResult(new Gson().toJson(new AliPayResult(map.get("memo"),map.get("result"),map.get("resultStatus"))));
                payCallback.setPayWay("alipay");
                // The PayCallback is serialized to JSON and passed as the argument of the page's
                // paycallback function.
                mBinding.webView.loadUrl("javascript:paycallback("+new Gson().toJson(payCallback)+")");
            }
        }
    };



    @Override
    public void onDo(int type, Object... objects) {
        // Type 1 forwards a PayCallback, and type 2 tells the page to log out with the push
        // registration id quoted as a string. Other types are ignored.
        if(type == 1){
            final PayCallback payCallback = (PayCallback) objects[0];
            // Posting to the WebView queues the script call on its UI thread, where loadUrl has to
            // run.
            mBinding.webView.post(()->{

                mBinding.webView.loadUrl("javascript:paycallback("+new Gson().toJson(payCallback)+")");
            });

        }else if(type ==2){
            mBinding.webView.post(()->{
                mBinding.webView.loadUrl("javascript:logout(\""+ JPushSetUtil.getInstance().getRegistrationID()+"\")");
            });
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_store;
    }
}
