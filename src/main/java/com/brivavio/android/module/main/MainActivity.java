/*
 * Hosts the app's main screen: a pager with swiping turned off that holds the home fragment,
 * driven by a bottom navigation bar, plus a login prompt bar. On creation it styles the bar,
 * builds the pager and wires listeners. Depending on the User singleton's state, it then sends the
 * user to the gesture-password screen or offers to set one up. It also clears the push badge count
 * and passes the launching intent to JPushResponseEvent. The login prompt's visibility is
 * refreshed from the same User state on every resume.
 */
package com.brivavio.android.module.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.brivavio.android.R;
import com.brivavio.android.app.JPushReceiver;
import com.brivavio.android.app.JPushResponseEvent;
import com.brivavio.android.base.BraBaseActivity;
import com.brivavio.android.databinding.ActivityMainBinding;
import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.home.HomeFragment;
import com.brivavio.android.module.login.GesturePwdActivity;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.user.User;
import com.brivavio.android.util.DialogUtil;
import com.brivavio.android.util.SystemUtil;
import com.brivavio.android.widget.SimpleDialogTip;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BraBaseActivity<ActivityMainBinding> {


    /**
     * Starts the screen with no extras, so JPushResponseEvent.toResponsePage later sees a plain
     * intent when launched from here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key is handled only by
        // SystemUtil.quickQuiet and the default finish does not run here.
        SystemUtil.quickQuiet(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //底部菜单使用颜色区分选中状态
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},   // unchecked
                new int[]{android.R.attr.state_checked},    // checked
        };
        // Colors pair with the states above by index: unchecked items get colorAccent and the
        // checked item gets colorPrimary.
        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.colorPrimary)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        mBinding.bnv.setItemTextColor(colorStateList);
        // Passing null removes the default tint, so item icons keep their own drawable colors
        // instead of following the text colors.
        mBinding.bnv.setItemIconTintList(null);
        initFragment();
        initListener();
        //判断是否需要手势密码登录
        if (User.getInstance().isGesturePwdLogin()) {
            //手势密码登录
            GesturePwdActivity.start(this, false);
        } else if (User.getInstance().isLogin()) {//判断是否需要 设置手势密码
            // A logged-in user with no stored gesture password is offered setup. A user with one
            // is sent to the gesture screen with false, the same flag as the gesture-login branch.
            // A user who is neither in gesture login nor logged in gets no redirect.
            if (TextUtils.isEmpty(User.getInstance().getUserInfo().getGesturePwd())) {
                showGesture();
            } else {
                GesturePwdActivity.start(this, false);
            }
        }
        // Resets the badge number to zero each time the screen is built.
        JPushReceiver.setBadgeNum(this, 0);
        JPushResponseEvent.toResponsePage(getIntent(), this);
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        // With swiping off, pages change only through setCurrentItem in the navigation listener.
        mBinding.vp.setScrollable(false);
        // The limit equals the page count, so with the single home fragment it is 1 and every page
        // stays attached.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setAdapter(adapter);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mBinding.bnv.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_main_bottom_home:
                    setStatusBar(R.color.white, true);
                    // Passing false switches to page 0 without the scroll animation.
                    mBinding.vp.setCurrentItem(0, false);
                    break;
                case R.id.menu_main_bottom_mall:
                    if (User.getInstance().isLogin()) {
                        StoreActivity.start(this);
                    } else {
                        LoginActivity.start(this);
                    }
                    // Returning false leaves the mall item unselected, so the bar stays on home
                    // while the store or login screen opens on top.
                    return false;
                default:
                    break;
            }
            return true;
        });
        mBinding.tvToLogin.setOnClickListener(v -> LoginActivity.start(this));
    }

    /**
     * 首次登录，提醒是否需要设置手势密码
     */
    private void showGesture() {
        Dialog dialog = DialogUtil.createDoubleButtonDialog(this,
                "提示",
                "是否设置手势密码,以便下次登录?",
                "取消",
                "确定", new SimpleDialogTip.ICallback() {
                    @Override
                    public void leftCallback(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void rightCallback(Dialog dialog) {
                        // The dialog is dismissed before the setup screen starts, and true is
                        // passed here, unlike the other gesture launches.
                        dialog.dismiss();
                        //启动手势密码设置界面
                        GesturePwdActivity.start(MainActivity.this, true);
                    }
                });
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Evaluated again on each resume, so the prompt hides after the user comes back from a
        // successful login and shows whenever isLogin is false.
        mBinding.llToLogin.setVisibility(User.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }
}
