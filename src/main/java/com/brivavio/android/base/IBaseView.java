/*
 * Contract for a screen that can show and hide a loading dialog supplied by provideProgressDialog,
 * show tip messages, release its resources, and expose its Context and Activity.
 */
package com.brivavio.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public interface IBaseView {

    /**
     * 显示加载对话框
     *
     * @param cancelable true点击外部或返回取消,false 不取消
     */
    void showLoading(boolean cancelable);

    /**
     * 关闭加载对话框
     */
    void hideLoading();

    void showTip(String message);

    void showTip(String message, int showTime);

    /**
     * 提供加载对话框
     */
    Dialog provideProgressDialog();

    /**
     * 释放资源
     */
    void destroy();

    Context getContext();
    Activity getActivity();
}
