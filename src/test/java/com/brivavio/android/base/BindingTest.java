/*
 * Exercises the generated data binding code and the base activity. Each listed layout is inflated
 * without binding and then bound; the bound class's simple name must equal the layout name without
 * underscores plus "bindingimpl", compared in lower case. The mapper is also called directly with
 * a root that has no tag or carries another layout's tag. Other tests check the error
 * BraBaseActivity raises for layout id 0, and how User keeps its info across updates.
 */
package com.brivavio.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.brivavio.android.AppTest;
import com.brivavio.android.DataBinderMapperImpl;
import com.brivavio.android.R;
import com.brivavio.android.databinding.DialogSimpleTipBinding;
import com.brivavio.android.module.user.User;
import com.brivavio.android.module.user.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BindingTest extends AppTest {

    /**
     * Returns layout id 0 so that setup() reaches the activity's no-layout error.
     */
    public static class NoLayoutActivity extends BraBaseActivity<ViewDataBinding> {
        @Override
        protected int getContentViewLayoutId() {
            return 0;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
        }
    }

    private static View plain(int layout) {
        // Inflates through a context wrapped in AppTheme so the theme attributes in the layouts
        // resolve; the plain inflater creates no binding, leaving that to DataBindingUtil.bind.
        return LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme)).inflate(layout, null);
    }

    @Test
    public void everyMappedLayoutBindsByIdAndByTag() {
        DialogSimpleTipBinding b = DataBindingUtil.inflate(LayoutInflater.from(app()), R.layout.dialog_simple_tip, null, false);
        // The generated field must hold the very view that findViewById returns from the root.
        assertEquals(b.getRoot().findViewById(R.id.tv_dialog_left), b.tvDialogLeft);
        int[] layouts = {R.layout.activity_common_webview, R.layout.activity_gesture_pwd, R.layout.activity_goods_detail,
            R.layout.activity_login, R.layout.activity_main, R.layout.activity_notice_detail, R.layout.activity_notice_list,
            R.layout.activity_store, R.layout.dialog_simple_tip, R.layout.fragment_common_webview, R.layout.fragment_home,
            R.layout.item_home_notice, R.layout.title_view};
        for (int layout : layouts) {
            // E.g. activity_common_webview becomes activitycommonwebview, so the expected class
            // name is activitycommonwebviewbindingimpl.
            String name = app().getResources().getResourceEntryName(layout).replace("_", "");
            ViewDataBinding bound = DataBindingUtil.bind(plain(layout));
            assertEquals(name + "bindingimpl", bound.getClass().getSimpleName().toLowerCase());
        }
        // item_notice has no binding mapping, so inflate returns null instead of a binding.
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(app()), R.layout.item_notice, null, false));
    }

    @Test
    public void rootWithoutOrWithWrongTagFails() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = plain(R.layout.dialog_simple_tip);
        // With the tag cleared, the mapper has nothing to match against.
        root.setTag(null);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.dialog_simple_tip)).getMessage());
        // A tag belonging to a different layout must be rejected, and the message must name the
        // requested layout, dialog_simple_tip.
        root.setTag("layout/title_view_0");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.dialog_simple_tip))
                .getMessage().startsWith("The tag for dialog_simple_tip is invalid"));
    }

    @Test
    public void activityWithoutViewOrLayoutFails() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(NoLayoutActivity.class).setup());
        // The exception text must be the string resource itself, so changing that string changes
        // what users and this test see.
        assertEquals(app().getString(R.string.error_layout_not_found), e.getMessage());
    }

    @Test
    public void userInfoIsEmptyUntilKeptAndGestureLoginFollowsIt() {
        // getUserInfo is non-null before anything has been stored, and gesture login starts false.
        assertNotNull(User.getInstance().getUserInfo());
        assertFalse(User.getInstance().isGesturePwdLogin());
        UserInfo info = new UserInfo();
        info.setGesturePwd("0124");
        User.getInstance().updateUserInfo(info);
        // The test still expects gesture login afterwards, so a null update must leave the earlier
        // "0124" password in place.
        User.getInstance().updateUserInfo(null);
        assertTrue(User.getInstance().isGesturePwdLogin());
    }
}
