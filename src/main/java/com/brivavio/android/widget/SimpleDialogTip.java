/*
 * A centered confirm dialog with a content line, a left button, an optional right button and an
 * optional title or icon row. Button clicks, Enter and Back are all routed to the ICallback, which
 * receives this dialog and decides what to do. show() and dismiss() first check the owning
 * Activity, and closing is delayed by half a second.
 */
package com.brivavio.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivavio.android.R;
import com.brivavio.android.databinding.DialogSimpleTipBinding;
import com.brivavio.android.util.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SimpleDialogTip extends BaseBindDialog<DialogSimpleTipBinding> {
    private ICallback mListener;
    private Activity mActivity;

    public SimpleDialogTip(@NonNull Context context, String content, String leftTv, String rightTv, ICallback mListener) {
        super(context, R.style.DialogCommonStyle);
        initView(context, content, leftTv, rightTv, mListener);
    }

    private void initView(Context context, String content, String leftTv, String rightTv, ICallback mListener) {
        // The context must be an Activity; it is kept so that show and dismiss can skip one that
        // is finishing or destroyed.
        this.mActivity = (Activity) context;
        this.mListener = mListener;
        mBinding.tvDialogContent.setText(content);
        mBinding.tvDialogLeft.setText(leftTv);
        // An empty or null right label hides the right button and the divider, which leaves a
        // single-button dialog.
        if (TextUtils.isEmpty(rightTv)) {
            mBinding.tvDialogRight.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
        } else {
            mBinding.tvDialogRight.setText(rightTv);
        }
        // The width is 80% of the screen, so a 1080 px screen gives 864 px.
        setSetting(Gravity.CENTER, (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, R.style.AnimCenter);
    }

    public SimpleDialogTip(@NonNull Context context, Drawable src, String content, String leftTv, String rightTv, ICallback mListener) {
        super(context, R.style.DialogCommonStyle);
        initView(context, content, leftTv, rightTv, mListener);
        mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setBackground(src);

    }

    public SimpleDialogTip(@NonNull Context context, String title, String content, String leftTv, String rightTv, boolean cancelable, ICallback mListener) {
        super(context, R.style.DialogCommonStyle);
        initView(context, content, leftTv, rightTv, mListener);
        setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
            mBinding.tvDialogTitle.setVisibility(View.VISIBLE);
            mBinding.tvDialogTitle.setText(title);
            mBinding.tvDialogContent.setTextSize(16);
            // With a title, the content is set to 16 sp at any length, and content shorter than 18
            // characters also gets 30 px of top padding.
            if (content.length() < 18) {
                mBinding.tvDialogContent.setPadding(10, 30, 10, 0);
            }

        }
        setCancelable(cancelable);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.dialog_simple_tip;
    }

    @Override
    protected void initView() {
        // BaseBindDialog.show calls this on each display. When the listener is null, clicks do
        // nothing.
        mBinding.tvDialogLeft.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.leftCallback(this);
            }
        });
        mBinding.tvDialogRight.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.rightCallback(this);
            }
        });
    }

    public interface ICallback {
        void leftCallback(Dialog dialog);

        void rightCallback(Dialog dialog);
    }

    @Override
    public void show() {
        // dismiss() only schedules the close, so right after it isShowing() is still true and
        // super.show() is skipped.
        if (isShowing()) {
            dismiss();
        }
        if (!mActivity.isFinishing() && !mActivity.isDestroyed() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed() && isShowing()) {
            // The close runs 500 ms later on a Timer thread, which cancels itself and posts to the
            // UI thread. The Activity and showing state are checked again there, because either
            // may change during the wait.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    mActivity.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            if (!mActivity.isFinishing() && !mActivity.isDestroyed() && isShowing()) {
                                SimpleDialogTip.super.dismiss();
                            }
                        }
                    });
                }
            }, 500);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only key-up events are consumed: Enter maps to the right callback and Back to the left
        // one, so Back never reaches Dialog's own cancel handling. Key-down events and all other
        // keys go to super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (null != mListener) {
                    mListener.rightCallback(this);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (null != mListener) {
                    mListener.leftCallback(this);
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
