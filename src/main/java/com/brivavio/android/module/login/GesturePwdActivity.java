/*
 * Screen for drawing a gesture pattern in one of two modes, chosen by the boolean extra "parm1",
 * which defaults to true (set mode). In set mode the user draws the same pattern twice, and when
 * both drawings match it is stored in the user's UserInfo. In verify mode one drawing is compared
 * with the stored pattern, and a match marks the user logged in. A pattern is kept as its touched
 * node indices joined into a string, held across callbacks in tempPwd and tempPwd2.
 */
package com.brivavio.android.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.brivavio.android.R;
import com.brivavio.android.base.BraBaseActivity;
import com.brivavio.android.databinding.ActivityGesturePwdBinding;
import com.brivavio.android.module.user.User;
import com.brivavio.android.module.user.UserInfo;

import java.util.List;

public class GesturePwdActivity extends BraBaseActivity<ActivityGesturePwdBinding> {

    /**
     * Holds the first drawing in set mode, or the current attempt in verify mode; empty means no
     * drawing is pending.
     */
    private StringBuilder tempPwd = new StringBuilder();

    /**
     * Holds the second, confirming drawing, used in set mode only.
     */
    private StringBuilder tempPwd2 = new StringBuilder();

    private boolean mIsFirst;

    public static void start(Context context, boolean isFirst) {
        Intent intent = new Intent(context, GesturePwdActivity.class);
        intent.putExtra("parm1", isFirst);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIsFirst = getIntent().getBooleanExtra("parm1", true);
        mBinding.patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(@NonNull PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(@NonNull PatternLockerView patternLockerView, @NonNull List<Integer> list) {
                // The prompt is reset only while no first drawing is held, so the "draw again" tip
                // stays visible during the confirming drawing.
                if (TextUtils.isEmpty(tempPwd)) {
                    mBinding.tvTip.setText("请绘制手势密码");
                }
            }

            @Override
            public void onComplete(@NonNull PatternLockerView patternLockerView, @NonNull List<Integer> list) {
                // Patterns with fewer than four nodes are rejected before either mode touches the
                // buffers, so a short drawing never counts as a first or confirming attempt.
                if (list.size() < 4) {
                    mBinding.tvTip.setText("至少需要连接4个点,请重新绘制");
                    mBinding.patternLockView.updateStatus(true);
                    mBinding.patternLockView.clearHitState();
                    return;
                }

                if (!mIsFirst) {
                    String pwd = User.getInstance().getUserInfo().getGesturePwd();
                    // Node indices are appended in draw order, so nodes 0, 4, 8 and 5 become
                    // "0485", the form the stored pattern is compared against.
                    for (int number : list) {
                        tempPwd.append(number);
                    }
                    if (tempPwd.toString().equals(pwd)) {
                        mBinding.patternLockView.updateStatus(false);
                        User.getInstance().updateLoginState(true);
                        showTip("验证成功");
                        finish();
                    } else {
                        // Clearing after a miss makes the next drawing be compared on its own
                        // rather than appended to the failed one.
                        tempPwd.delete(0, tempPwd.length());
                        showTip("手势密码不正确");
                        mBinding.tvTip.setText("手势密码不正确");
                        mBinding.patternLockView.clearHitState();
                    }
                } else {
                    if (TextUtils.isEmpty(tempPwd)) {
                        for (int number : list) {
                            tempPwd.append(number);
                        }
                        mBinding.patternLockView.clearHitState();
                        mBinding.tvTip.setText("请再次绘制手势密码");
                    } else {
                        for (int number : list) {
                            tempPwd2.append(number);
                        }
                        if (tempPwd.toString().equals(tempPwd2.toString())) {
                            showTip("设置手势密码成功");
                            UserInfo userInfo = User.getInstance().getUserInfo();
                            userInfo.setGesturePwd(tempPwd.toString());
                            User.getInstance().updateUserInfo(userInfo);
                            finish();
                        } else {
                            // A mismatch clears both drawings, so the user starts again from the
                            // first drawing rather than only redoing the confirmation.
                            tempPwd.delete(0, tempPwd.length());
                            tempPwd2.delete(0, tempPwd2.length());
                            mBinding.tvTip.setText("两次绘制不一致,请重新绘制");
                        }
                    }
                }

            }

            @Override
            public void onClear(@NonNull PatternLockerView patternLockerView) {

            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_gesture_pwd;
    }
}
