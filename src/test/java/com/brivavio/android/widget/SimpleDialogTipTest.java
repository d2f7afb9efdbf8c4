/*
 * Checks the dialogs built by DialogUtil: which callback each button and key reaches, and which of
 * the title, icon, divider and right-button views each variant shows. The callback appends L or R
 * to calls, so the order of callbacks is compared as one string.
 */
package com.brivavio.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.util.DialogUtil;

import org.junit.Test;

public class SimpleDialogTipTest extends AppTest {

    private final StringBuilder calls = new StringBuilder();

    private final SimpleDialogTip.ICallback callback = new SimpleDialogTip.ICallback() {
        @Override
        public void leftCallback(Dialog dialog) {
            calls.append('L');
        }

        @Override
        public void rightCallback(Dialog dialog) {
            calls.append('R');
        }
    };

    private static int shown(Dialog d, int id) {
        return d.findViewById(id).getVisibility();
    }

    @Test
    public void buttonsAndKeysReachTheCallback() {
        Activity host = launch(LoginActivity.class);
        Dialog d = DialogUtil.createDoubleButtonDialog(host, "确定退出?", "取消", "确定", callback);
        d.show();
        d.findViewById(R.id.tv_dialog_left).performClick();
        d.findViewById(R.id.tv_dialog_right).performClick();
        // Of the Enter down and up pair only one reaches the right callback, and Back on key up
        // reaches the left: with the two clicks this gives L, R, then R, L.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("LRRL", calls.toString());
        assertEquals("确定", ((TextView) d.findViewById(R.id.tv_dialog_right)).getText().toString());
        assertEquals(View.GONE, shown(d, R.id.rl_title_or_icon));
    }

    @Test
    public void titleOrIconShowsItsRowAndSingleButtonHidesTheRight() {
        Activity host = launch(LoginActivity.class);
        // The five-string overload takes a title first; it shows the row with the title text and
        // no icon.
        Dialog titled = DialogUtil.createDoubleButtonDialog(host, "提示", "确定退出?", "取消", "确定", callback);
        assertEquals(View.VISIBLE, shown(titled, R.id.rl_title_or_icon));
        assertEquals("提示", ((TextView) titled.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(View.GONE, shown(titled, R.id.iv_dialog_icon));

        // With a drawable instead of a title the row shows the icon and hides the title view.
        Dialog icon = DialogUtil.createDialogWithIcon(host, new ColorDrawable(), "已支付", "取消", "确定", callback);
        assertEquals(View.VISIBLE, shown(icon, R.id.rl_title_or_icon));
        assertEquals(View.VISIBLE, shown(icon, R.id.iv_dialog_icon));
        assertEquals(View.GONE, shown(icon, R.id.tv_dialog_title));

        // Single-button variant: the right button and its divider are gone, the left one carries
        // the only label, and the false argument matches the dialog not being cancelable.
        Dialog single = DialogUtil.createSingleButtonDialog(host, "", "已下线", "知道了", false, callback);
        assertEquals(View.GONE, shown(single, R.id.tv_dialog_right));
        assertEquals(View.GONE, shown(single, R.id.divider));
        assertEquals(View.VISIBLE, shown(single, R.id.tv_dialog_left));
        assertFalse(shadowOf(single).isCancelable());
    }
}
