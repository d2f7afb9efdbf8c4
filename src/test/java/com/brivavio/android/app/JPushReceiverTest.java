/*
 * Checks how JPushReceiver reacts to broadcasts that carry JPush action names. It looks at which
 * broadcasts raise the static count, what badge broadcast the app sends, and what an opened
 * notification starts. Each intent is limited to the app's package and is followed by a
 * main-looper idle, so the receiver has run before any assertion. Because count is static and
 * shared by every test, startFromZero resets it after idling once.
 */
package com.brivavio.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brivavio.android.AppTest;
import com.brivavio.android.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class JPushReceiverTest extends AppTest {

    @Before
    public void startFromZero() {
        // Lets the start's own registration arrive first.
        shadowOf(Looper.getMainLooper()).idle();
        // The reset comes after the idle; resetting first would let queued start-up work change
        // count afterwards.
        JPushReceiver.count = 0;
    }

    private static Intent push(String action) {
        // Builds the action from a fixed prefix plus the suffix, e.g. push("REGISTRATION") gives
        // cn.jpush.android.intent.REGISTRATION; setPackage keeps delivery inside this app.
        return new Intent("cn.jpush.android.intent." + action).setPackage(app().getPackageName());
    }

    private static void send(Intent intent) {
        app().sendBroadcast(intent);
        // Robolectric delivers broadcasts on the main looper, so nothing reaches the receiver
        // until this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int badge() {
        // Returns -1 when no badge broadcast has been seen; otherwise the loop keeps overwriting,
        // so the latest one wins, e.g. counts 0 then 1 give 1.
        int badge = -1;
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) {
                badge = i.getIntExtra("badge_count", -1);
            }
        }
        return badge;
    }

    @Test
    public void notificationsRaiseTheBadgeAndRegistrationDoesNot() {
        send(push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg1"));
        assertEquals(0, JPushReceiver.count);
        // 0 rather than -1 means a badge broadcast carrying 0 has already been sent by this point.
        assertEquals(0, badge());
        send(push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        assertEquals(1, JPushReceiver.count);
        assertEquals(1, badge());
    }

    @Test
    public void customMessageIsToastedAndCounted() {
        send(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "新品到货"));
        assertEquals("新品到货", ShadowToast.getTextOfLatestToast());
        assertEquals(1, JPushReceiver.count);
        assertEquals(1, badge());
    }

    @Test
    public void openedNotificationOpensTheMainScreenWithItsExtra() {
        send(push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"moduleNo\":\"1\",\"recordId\":\"r1\"}"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the started intent fails this
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        JPushReceiver.Extra extra = (JPushReceiver.Extra) main.getSerializableExtra(Constant.KEY_JPUSH);
        assertEquals("1", extra.getModuleNo());
        assertEquals("r1", extra.getRecordId());
        // Opening a notification starts MainActivity but does not add to count.
        assertEquals(0, JPushReceiver.count);
    }

    @Test
    public void unreadablePushesAreDropped() {
        // A registration without an ID, and an extra that is not valid JSON, must both be ignored:
        // count stays 0 and no activity starts.
        send(push("REGISTRATION"));
        send(push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{moduleNo"));
        assertEquals(0, JPushReceiver.count);
        assertNull(nextStarted());
    }
}
