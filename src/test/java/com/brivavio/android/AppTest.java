package com.brivavio.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivavio.android.app.Constant;
import com.brivavio.android.module.user.User;
import com.brivavio.android.module.user.UserInfo;
import com.brivavio.server.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' common ground: the manifest's Application has started the app, and the app talks to
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void pointAtBackend() {
        // HttpUrls builds its URLs from BASE_HOST when it first loads; start() gives the same base
        // every time, so this holds for every test in the class loader.
        Constant.BASE_HOST = BackendServer.start();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    /** The text of the TextView with this id on the activity's screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (network answers arrive there later). */
    protected static void idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The login state and user that LoginActivity keeps after a successful login. */
    protected static void loggedInAs(String user, String gesturePwd) {
        UserInfo info = new UserInfo();
        info.setUserName(user);
        info.setLoginUrl(BackendServer.start().replace("/r?", "/store/" + user + ".html"));
        info.setGesturePwd(gesturePwd);
        User.getInstance().updateUserInfo(info);
        User.getInstance().updateLoginState(true);
    }
}
