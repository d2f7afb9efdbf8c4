/*
 * Read-only login reply. Its three fields have only getters, so their values come only from
 * deserializing the server response.
 */
package com.brivavio.android.module.login;

/**
 * 登录结果，status为"true"时成功，url为用户的商城页
 */
public class LoginResponse {

    private String status;
    private String url;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }
}
