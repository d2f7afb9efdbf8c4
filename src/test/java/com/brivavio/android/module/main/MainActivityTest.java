/*
 * Drives MainActivity under Robolectric in three login states made with AppTest's loggedInAs,
 * checking the login bar, the gesture set-up dialog and which activity is started. nextStarted
 * gives the next started Intent, or null when there is none, so the assertions follow the order in
 * which the screen starts activities.
 */
package com.brivavio.android.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.login.GesturePwdActivity;
import com.brivavio.android.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /**
     * Taps the mall tab and returns the class of the activity this starts; it throws if nothing
     * was started.
     */
    private static String tapMall(MainActivity main) {
        BottomNavigationView bnv = main.findViewById(R.id.bnv);
        bnv.setSelectedItemId(R.id.menu_main_bottom_mall);
        // The selection stays on home: here the mall tab opens another screen instead of becoming
        // the current tab.
        assertEquals(R.id.menu_main_bottom_home, bnv.getSelectedItemId());
        return nextStarted().getComponent().getClassName();
    }

    private static void assertGestureScreen(boolean setUp) {
        Intent next = nextStarted();
        assertEquals(GesturePwdActivity.class.getName(), next.getComponent().getClassName());
        // Defaulting to !setUp makes a missing extra fail either way; with setUp true, an absent
        // parm1 reads false.
        assertEquals(setUp, next.getBooleanExtra("parm1", !setUp));
    }

    @Test
    public void loggedOutShowsTheLoginBarUntilBackLoggedInAndTheMallAsksToLogIn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View bar = main.findViewById(R.id.ll_to_login);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
        assertEquals(LoginActivity.class.getName(), tapMall(main));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        loggedInAs("wangwu", "");
        // The activity is already resumed when the login is set, so the bar is checked again after
        // a pause/resume cycle.
        controller.pause().resume();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void loggedInWithoutGestureIsOfferedItsSetUpAndTheMallOpensTheStore() {
        loggedInAs("zhangsan", "");
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.ll_to_login).getVisibility());
        assertNull(nextStarted());
        // Accepting the offer with the right button opens the gesture screen in set-up mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        assertGestureScreen(true);
        assertEquals(StoreActivity.class.getName(), tapMall(main));
    }

    @Test
    public void gesturePasswordGetsTheCheckScreen() {
        loggedInAs("zhangsan", "14789");
        launch(MainActivity.class);
        assertGestureScreen(false);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
