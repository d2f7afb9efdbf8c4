/*
 * Keeps the login flag and the stored UserInfo in SPUtil storage behind a lazily created
 * singleton. Nothing is cached in memory, so every call reads or writes storage.
 */
package com.brivavio.android.module.user;

import android.text.TextUtils;

import com.brivavio.android.util.SPUtil;

public class User {
    private User() {
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and JVM class
     * initialization makes that thread-safe.
     */
    private static class UserHolder {
        private static final User mInstance = new User();
    }

    public static User getInstance() {
        return UserHolder.mInstance;
    }

    public boolean isLogin() {
        return (boolean) SPUtil.get("isLogin", false);
    }

    public void updateLoginState(boolean isLogin) {
        SPUtil.put("isLogin", isLogin);
    }

    public void updateUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            SPUtil.putObj(userInfo, UserInfo.class);
        }
    }

    /**
     * 如果用户设置过手势密码，就按已设置处理
     */
    public boolean isGesturePwdLogin() {
        return !TextUtils.isEmpty(getUserInfo().getGesturePwd());
    }

    public UserInfo getUserInfo() {
        return (UserInfo) SPUtil.getObj(UserInfo.class);
    }
}
