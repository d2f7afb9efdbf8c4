// Stand-in for the WeChat SDK's IWXAPI: talks to WeChat for one app id.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Sends req to WeChat; true if it was sent.
     */
    boolean sendReq(BaseReq req);

    /**
     * Hands a request or response carried by intent to handler; true if there was one.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
