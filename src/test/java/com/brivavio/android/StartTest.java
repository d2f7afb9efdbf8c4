/*
 * Drives the start-up chain one screen at a time. Each launch takes the intent that the previous
 * screen started, read through nextStarted(), so the order of the launches follows the app's own
 * screen order. After BZLaunchActivity the main looper's clock is moved on two seconds, and the
 * last started intent names where the app went. The second test stores the first-use flag as false
 * and a logged-in user before SplashActivity is launched, because both must be in place when the
 * chain starts.
 */
package com.brivavio.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.login.LoginActivity;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheFirstRunScreenThenLogin() {
        launch(SplashActivity.class);
        LaunchImproveActivity improve = launch(LaunchImproveActivity.class, nextStarted());
        improve.findViewById(R.id.btn_start).performClick();
        launch(BZLaunchActivity.class, nextStarted());
        // idleFor advances the looper's fake clock, so work posted with a delay of up to two
        // seconds runs without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterRunSkipsTheFirstRunScreenAndOpensTheStoreWhenLoggedIn() {
        // commit() writes synchronously, so the flag is already stored when SplashActivity is
        // launched on the next lines.
        app().getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
        loggedInAs("zhangsan", "");
        launch(SplashActivity.class);
        launch(BZLaunchActivity.class, nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(StoreActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
