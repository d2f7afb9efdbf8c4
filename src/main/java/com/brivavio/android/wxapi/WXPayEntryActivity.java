/*
 * WeChat opens this activity to deliver a payment result. It feeds its launching intent to the
 * SDK, maps the pay response code to one callback on the handler saved by MyWXPay, and then
 * closes.
 */
package com.brivavio.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private String TAG = getClass().getSimpleName();
    private IWXAPI api;
    private MyWXPay.WXPayResultHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copied before handleIntent, which dispatches to onResp, so this reference still holds
        // the handler after the static field is cleared.
        mHandler = MyWXPay.mHandler;

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are mapped to the handler and close the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // 0 is success and -2 means the user cancelled; -1 and any other code count as
            // failure, and the SDK's errStr is passed along.
            switch (baseResp.errCode) {
                case 0:
                    if (mHandler != null) {
                        mHandler.onSuccess();
                    }
                    break;
                case -1:
                    if (mHandler != null) {
                        mHandler.onFailed(baseResp.errStr);
                    }
                    break;
                case -2:
                    if (mHandler != null) {
                        mHandler.onCancel();
                    }
                    break;
                default:
                    if (mHandler != null) {
                        mHandler.onFailed(baseResp.errStr);
                    }
                    break;
            }

            // The result is delivered, so the paying screen's handler is let go.
            MyWXPay.mHandler = null;
            finish();
        }
    }
}
