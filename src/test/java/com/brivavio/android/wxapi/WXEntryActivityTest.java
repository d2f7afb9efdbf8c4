/*
 * Launches WXEntryActivity with a WeChat request of a given type in its extras and checks that it
 * finishes and toasts the type.
 */
package com.brivavio.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivavio.android.AppTest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WXEntryActivityTest extends AppTest {

    /**
     * Each call launches a new activity, so later calls read that launch's toast.
     */
    private static String requestShows(int type) {
        Intent intent = new Intent(app(), WXEntryActivity.class).putExtras(new BaseReq(type).toBundle());
        Activity entry = launch(WXEntryActivity.class, intent);
        assertTrue(entry.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void requestFromWeChatIsShownAndHandedOn() {
        assertEquals("COMMAND_SHOWMESSAGE_FROM_WX", requestShows(ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX));
    }

    @Test
    public void otherRequestTypesAreShownToo() {
        assertEquals("COMMAND_GETMESSAGE_FROM_WX", requestShows(ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX));
        // A type without a named constant is shown as its number.
        assertEquals("9", requestShows(9));
    }
}
