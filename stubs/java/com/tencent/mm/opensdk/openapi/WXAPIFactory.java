// Stand-in for the WeChat SDK's WXAPIFactory: makes the IWXAPI. WeChat is not here, so a pay
// request is answered unpaid (errCode -2, the user cancelled) by starting the app's
// .wxapi.WXPayEntryActivity with the response, as WeChat would.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Each createWXAPI call returns a new WXApi bound to the given context; it needs no WeChat and
 * shares no state between instances.
 */
public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context, appId);
    }

    private static class WXApi implements IWXAPI {

        private static final String TAG = "WXApi";

        private final Context context;
        private String appId;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request type other than pay gives false without being sent, whereas the SDK
            // passes other requests on to WeChat.
            if (req == null || req.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            BaseResp resp = new BaseResp(ConstantsAPI.COMMAND_PAY_BY_WX);
            resp.errCode = -2;
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(resp.toBundle());
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "no WXPayEntryActivity for " + appId, e);
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            BaseResp resp = BaseResp.fromBundle(extras);
            if (resp != null) {
                handler.onResp(resp);
                return true;
            }
            BaseReq req = BaseReq.fromBundle(extras);
            if (req != null) {
                handler.onReq(req);
                return true;
            }
            return false;
        }
    }
}
