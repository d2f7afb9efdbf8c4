/*
 * Base for dialogs whose content comes from a data-binding layout inflated in the constructor.
 * Subclasses name the layout and bind listeners in initView. They may change gravity, size and
 * animation through setSetting. show() applies these window settings each time the dialog appears,
 * with bottom placement at full screen width as the default.
 */
package com.brivavio.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.brivavio.android.R;
import com.brivavio.android.util.ScreenUtils;

public abstract class BaseBindDialog<V extends ViewDataBinding> extends Dialog{
    protected V mBinding;
    private int mGravity = Gravity.BOTTOM;
    /**
     * Field initializers run after super(), so getContext() already returns the dialog's context
     * here.
     */
    private int mWidth = ScreenUtils.getScreenWidth(getContext());
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mAnim = R.style.AnimBottom;


    public BaseBindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCustomDialog(context);
    }
    private void setCustomDialog(Context context){
        // getContentViewLayoutId is called from this base constructor before subclass fields are
        // initialized, so it must return a constant.
        mBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), getContentViewLayoutId(), null, false);
        super.setContentView(mBinding.getRoot());
    }

    protected abstract int getContentViewLayoutId();


    protected abstract void initView();

    protected void setSetting(int gravity,int width,int height,int anim){
        mGravity = gravity;
        mWidth = width;
        mHeight = height;
        mAnim = anim;
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(), and initView runs again on every show.
        // Touches outside the dialog are always ignored.
        super.show();
        initView();
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mWidth;
        lp.height = mHeight;
        dialogWindow.setWindowAnimations(mAnim);
        dialogWindow.setGravity(mGravity);
        dialogWindow.setAttributes(lp);
    }
}
