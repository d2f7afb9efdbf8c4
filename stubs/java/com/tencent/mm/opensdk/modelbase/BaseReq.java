// Stand-in for the WeChat SDK's BaseReq: a request of one command type. It travels between
// WeChat and the app as intent extras, written by toBundle and read by fromBundle.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public class BaseReq {

    private static final String KEY_TYPE = "wxapi_req_command_type";

    private final int type;

    /**
     * type is one of the ConstantsAPI commands.
     */
    public BaseReq(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The extras of an intent carrying this request from WeChat, e.g.
     * intent.putExtras(new BaseReq(ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX).toBundle()).
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * The request in bundle, or null if it carries none.
     */
    public static BaseReq fromBundle(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_TYPE)) {
            return null;
        }
        return new BaseReq(bundle.getInt(KEY_TYPE));
    }
}
