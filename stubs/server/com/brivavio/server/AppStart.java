package com.brivavio.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brivavio.android.R;
import com.brivavio.android.SplashActivity;
import com.brivavio.android.app.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The app's start in its host, Robolectric (README: mvn -B test -Dtest=AppStart; the default test
 * run leaves it out). It starts the backend replacement, points Constant.BASE_HOST at it before
 * HttpUrls loads, launches the manifest's launcher activity and follows the screens it opens:
 * the first-run screen (its button pressed), the splash, then the screen the login state chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Constant.BASE_HOST = BackendServer.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            System.out.println("screen: " + screen.getClass().getName());
            if (screen.findViewById(R.id.btn_start) != null) {
                screen.findViewById(R.id.btn_start).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            screen = next == null ? null
                    : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
