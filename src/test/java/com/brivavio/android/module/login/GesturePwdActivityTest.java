/*
 * Drives the 3x3 pattern lock with synthetic touches. open(true) starts set-up, where two equal
 * drawings of at least four cells are saved as the cells' digits; open(false) compares a drawing
 * with the kept password and logs in on a match. Outcomes are read from the tip text, the toast,
 * the kept password, the login state and whether the activity finishes.
 */
package com.brivavio.android.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.module.user.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GesturePwdActivityTest extends AppTest {

    private GesturePwdActivity open(boolean first) {
        // The boolean in "parm1" chooses the mode: true for set-up, false for checking.
        return launch(GesturePwdActivity.class, new Intent(app(), GesturePwdActivity.class).putExtra("parm1", first));
    }

    /** Draws through the centres of the given cells of the 3x3 view, as one touch. */
    private static void draw(GesturePwdActivity a, int... cells) {
        View v = a.findViewById(R.id.pattern_lock_view);
        // At 300x300 each cell is a 100px square, which the touch coordinates below depend on.
        v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        // Runs cells.length + 1 times: DOWN on the first cell, MOVE through the rest, and UP
        // repeating the last cell. E.g. 0,1,2,4 sends DOWN(50,50), MOVE(150,50), MOVE(250,50),
        // MOVE(150,150), UP(150,150).
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell c lies in column c % 3 and row c / 3, and its centre is index × 100 + 50; e.g.
            // cell 5 maps to (250,150).
            MotionEvent e = MotionEvent.obtain(t, t, action, c % 3 * 100 + 50, c / 3 * 100 + 50, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static String tip(GesturePwdActivity a) {
        return text(a, R.id.tv_tip);
    }

    private static String kept() {
        return User.getInstance().getUserInfo().getGesturePwd();
    }

    @Test
    public void setUpSavesTwoEqualDrawings() {
        loggedInAs("zhangsan", "");
        GesturePwdActivity a = open(true);
        draw(a, 0, 1, 2, 4);
        assertEquals("请再次绘制手势密码", tip(a));
        draw(a, 0, 1, 2, 4);
        // The saved password is the cell indices joined in drawing order: 0,1,2,4 gives "0124".
        assertEquals("0124", kept());
        assertTrue(a.isFinishing());
    }

    @Test
    public void setUpRefusesShortAndStartsOverOnMismatch() {
        loggedInAs("zhangsan", "");
        GesturePwdActivity a = open(true);
        // Three cells fall short of the four-cell minimum, and the tip asks the user to draw
        // again.
        draw(a, 0, 1, 2);
        assertEquals("至少需要连接4个点,请重新绘制", tip(a));
        draw(a, 0, 1, 2, 4);
        draw(a, 0, 1, 2, 5);
        assertEquals("两次绘制不一致,请重新绘制", tip(a));
        // After a mismatch nothing is kept and the screen stays open, so the next two drawings
        // start over as a new pair.
        assertEquals("", kept());
        assertFalse(a.isFinishing());
        draw(a, 8, 7, 6, 3);
        draw(a, 8, 7, 6, 3);
        assertEquals("8763", kept());
    }

    @Test
    public void checkLogsInWithTheRightPattern() {
        loggedInAs("zhangsan", "0124");
        // loggedInAs sets the login state to true, so it is cleared here to show that the check
        // itself logs the user in.
        User.getInstance().updateLoginState(false);
        GesturePwdActivity a = open(false);
        draw(a, 0, 1, 2, 4);
        assertTrue(User.getInstance().isLogin());
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkRefusesAWrongPatternThenTakesTheRightOne() {
        loggedInAs("zhangsan", "0124");
        User.getInstance().updateLoginState(false);
        GesturePwdActivity a = open(false);
        draw(a, 0, 1, 2, 5);
        assertEquals("手势密码不正确", tip(a));
        assertEquals("手势密码不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(User.getInstance().isLogin());
        assertFalse(a.isFinishing());
        // A wrong attempt does not block a later correct one.
        draw(a, 0, 1, 2, 4);
        assertTrue(User.getInstance().isLogin());
    }
}
