/*
 * Receives WeChat callbacks through the Umeng WXCallbackActivity base class. For each incoming
 * request it shows a toast naming the request type, then hands the request to the base class.
 */
package com.brivavio.android.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.brivavio.android.util.ToastUtil;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                ToastUtil.toast("COMMAND_GETMESSAGE_FROM_WX");
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ToastUtil.toast("COMMAND_SHOWMESSAGE_FROM_WX");
                break;
            default:
                ToastUtil.toast(req.getType() + "");
                break;
        }
        super.onReq(req);
    }
}
