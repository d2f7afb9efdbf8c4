// Stand-in for the WeChat SDK's BaseResp: WeChat's answer to a request of one command type. It
// travels to the app as intent extras, written by toBundle and read by fromBundle.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public class BaseResp {

    private static final String KEY_TYPE = "wxapi_resp_command_type";
    private static final String KEY_ERR_CODE = "wxapi_resp_err_code";
    private static final String KEY_ERR_STR = "wxapi_resp_err_str";

    /**
     * 0 success, -1 error, -2 the user cancelled.
     */
    public int errCode;
    public String errStr;

    private final int type;

    /**
     * type is the ConstantsAPI command answered.
     */
    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The extras of an intent carrying this response from WeChat.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
        return bundle;
    }

    /**
     * The response in bundle, or null if it carries none.
     */
    public static BaseResp fromBundle(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_TYPE)) {
            return null;
        }
        BaseResp resp = new BaseResp(bundle.getInt(KEY_TYPE));
        resp.errCode = bundle.getInt(KEY_ERR_CODE);
        resp.errStr = bundle.getString(KEY_ERR_STR);
        return resp;
    }
}
