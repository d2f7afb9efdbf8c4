/*
 * Stored user profile in which each getter turns null or empty into "", so callers can test or
 * display values without null checks.
 */
package com.brivavio.android.module.user;

import android.text.TextUtils;

public class UserInfo {
    private String gesturePwd;

    private String userName;

    private String loginUrl;

    public String getGesturePwd() {
        // User.isGesturePwdLogin relies on this, since an unset password reads as empty.
        return TextUtils.isEmpty(gesturePwd) ? "" : gesturePwd;
    }

    public void setGesturePwd(String gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    public String getUserName() {
        return TextUtils.isEmpty(userName) ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginUrl() {
        return TextUtils.isEmpty(loginUrl) ? "" : loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }
}
