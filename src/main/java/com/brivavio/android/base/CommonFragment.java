/*
 * Base for fragments. It registers with ChannelManager and ActivityController in onCreate and
 * removes itself in onDestroy. Loading calls are forwarded to the host activity, which must
 * implement IBaseView, and tips go through ToastUtil.
 */
package com.brivavio.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.brivavio.android.channel.ChannelManager;
import com.brivavio.android.channel.IChannel;
import com.brivavio.android.util.ActivityController;
import com.brivavio.android.util.ToastUtil;

public abstract class CommonFragment extends Fragment implements IBaseView, IChannel {

    /**
     * A field initializer, so TAG holds the concrete subclass name.
     */
    public String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This registration is undone in onDestroy, so a rebuilt view keeps it.
        ChannelManager.register(this);
        ActivityController.getInstance().addFragment(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the host's loading dialog when this view goes, so a dialog shown for the view does
        // not outlive it.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChannelManager.onDestroy(this);
        ActivityController.getInstance().removeFragment(this);
    }

    @Override
    public void onDo(int type, Object... parms) {

    }

    @Override
    public void showLoading(boolean cancel) {
        // Forwarded only while the fragment is attached; a detached fragment has no activity, so
        // the call is skipped.
        if (isAdded()) {
            ((IBaseView) getActivity()).showLoading(cancel);
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded()) {
            ((IBaseView) getActivity()).hideLoading();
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

}
