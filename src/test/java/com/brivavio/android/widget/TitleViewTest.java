/*
 * Builds TitleView directly from Robolectric attribute sets, hosted by LoginActivity, and reads
 * its views through the binding to check each custom attribute and the defaults used when none is
 * set. Text sizes are read in pixels, so the density fixed by xxhdpi enters the expected values.
 */
package com.brivavio.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.databinding.TitleViewBinding;
import com.brivavio.android.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * xxhdpi gives density 3, so at the default font scale an sp size becomes three times as many
 * pixels.
 */
@Config(qualifiers = "xxhdpi")
public class TitleViewTest extends AppTest {

    @Test
    public void layoutAttributesReachTheirViews() {
        Activity host = launch(LoginActivity.class);
        TitleViewBinding b = new TitleView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tv_title_text, "公告")
                .addAttribute(R.attr.tv_title_text_color, "#ff112233")
                .addAttribute(R.attr.tv_menu_left_text, "返回")
                .addAttribute(R.attr.tv_menu_right_text, "保存")
                .addAttribute(R.attr.tv_menu_right_text_color, "#ff445566")
                .addAttribute(R.attr.tv_menu_right_text_size, "20sp")
                .addAttribute(R.attr.tv_divider_visibility, "visible")
                .addAttribute(R.attr.tv_status_bar_visibility, "invisible")
                .addAttribute(R.attr.tv_toolbar_background_color, "#ff778899")
                .build()).getBinding();
        assertEquals("公告", b.tvTitle.getText().toString());
        assertEquals(0xff112233, b.tvTitle.getCurrentTextColor());
        assertEquals("返回", b.tvMenuLeft.getText().toString());
        // No left color is given, so the left menu keeps its white default.
        assertEquals(Color.WHITE, b.tvMenuLeft.getCurrentTextColor());
        assertEquals("保存", b.tvMenuRight.getText().toString());
        assertEquals(0xff445566, b.tvMenuRight.getCurrentTextColor());
        // 20sp at density 3 is 60 px.
        assertEquals(60f, b.tvMenuRight.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, b.divider.getVisibility());
        assertEquals(View.INVISIBLE, b.statusBar.getVisibility());
        assertEquals(0xff778899, ((ColorDrawable) b.toolbar.getBackground()).getColor());
    }

    @Test
    public void defaultsWithoutAttributes() {
        Activity host = launch(LoginActivity.class);
        TitleViewBinding b = new TitleView(host, Robolectric.buildAttributeSet().build()).getBinding();
        // Read from resources rather than assumed, so the check follows whatever density the class
        // config sets.
        float density = host.getResources().getDisplayMetrics().density;
        // The right menu defaults to 17sp, which is 51 px here.
        assertEquals(17 * density, b.tvMenuRight.getTextSize(), 0.01f);
        // Without attributes the divider and status bar are gone, not just invisible.
        assertEquals(View.GONE, b.divider.getVisibility());
        assertEquals(View.GONE, b.statusBar.getVisibility());
        assertEquals(Color.WHITE, b.tvTitle.getCurrentTextColor());
    }
}
