/*
 * Base for activities. Each instance registers with ChannelManager and ActivityController on
 * create and is removed on destroy. The screen is kept portrait on resume and on configuration
 * change. It implements IBaseView's loading dialog and toast tips. The dialog comes from
 * provideProgressDialog, or from a CustomProgressDialog when that returns null. showLoading
 * replaces the dialog and shows it, and hideLoading dismisses it after a 500 ms delay on the UI
 * thread.
 */
package com.brivavio.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brivavio.android.channel.ChannelManager;
import com.brivavio.android.channel.IChannel;
import com.brivavio.android.util.ActivityController;
import com.brivavio.android.util.ToastUtil;
import com.brivavio.android.widget.CustomProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CommonActivity extends AppCompatActivity implements IBaseView,
        IChannel {

    public String TAG;

    Dialog mProgressDialog;

    {
        // The instance initializer runs before any constructor body, so TAG already holds the
        // concrete subclass name, for example MainActivity.
        TAG = getClass().getSimpleName();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens before super.onCreate, so the activity is already listed while its
        // own onCreate runs.
        ChannelManager.register(this);
        ActivityController.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        if (mProgressDialog == null) {
            mProgressDialog = provideProgressDialog();
            if (mProgressDialog == null) {
                initProgressDialog();
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setScreenOrientation();
    }

    @Override
    protected void onDestroy() {
        ChannelManager.onDestroy(this);
        ActivityController.getInstance().removeActivity(this);
        hideLoading();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void setScreenOrientation() {
        // The check skips requesting an orientation that is already set, which would otherwise
        // happen on every resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initProgressDialog() {
        mProgressDialog = new CustomProgressDialog(this);
    }

    @Override
    protected void onResume() {
        setScreenOrientation();
        super.onResume();
    }

    /**
     * The generic return type lets callers assign without a cast, as in TextView t =
     * $(R.id.title); a wrong target type fails at runtime with a ClassCastException.
     */
    protected <V extends View> V $(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onDo(int type, Object... parms) {

    }

    @Override
    public void showLoading(boolean cancel) {
        // Any dialog already showing is dismissed, and the field is refilled from
        // provideProgressDialog on every call.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mProgressDialog = provideProgressDialog();
        // Not shown once the activity is finishing, so no dialog window is added to an activity
        // that is going away.
        if (!isFinishing() && mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setCancelable(cancel);
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Nothing happens once the activity is finishing; onDestroy dismisses the dialog then.
        if (!isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                // 延迟关闭加载框，只关闭此刻显示的这个
                final Dialog dialog = mProgressDialog;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer fires only once, and cancelling it ends its background thread.
                        timer.cancel();
                        runOnUiThread(() -> {
                            // Checked again on the UI thread, because the activity may have
                            // started finishing during the delay.
                            if (!isFinishing() && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                    }
                }, 500);
            }
        }
    }

    @Override
    public void showTip(String text) {
        ToastUtil.toast(text);
    }

    @Override
    public void showTip(String text, int time) {
        ToastUtil.toast(text, time);
    }

    @Override
    public void destroy() {

    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, so IBaseView callers get a usable Activity and Context
        // directly.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
