/*
 * Base activity for data-binding screens. onCreate takes the root from getContentView or inflates
 * getContentViewLayoutId, then binds it into mBinding and sets it as content. It then calls
 * initView and initData, in that order. Subclasses supply the layout and the two hooks. The
 * toolbar home button goes through onBackClick, which finishes the screen by default. setStatusBar
 * styles the bar through ImmersionBar, whose state onDestroy releases.
 */
package com.brivavio.android.base;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.brivavio.android.R;

public abstract class BaseActivity<V extends ViewDataBinding> extends CommonActivity {

    protected V mBinding;

    protected abstract int getContentViewLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null getContentView takes precedence over the layout id; with neither, creation
        // fails with an IllegalStateException.
        if (getContentView() != null) {
            mBinding = DataBindingUtil.bind(getContentView());
        } else if (getContentViewLayoutId() != 0) {
            // Inflated without a parent and without attaching, so setContentView below supplies
            // the window as the parent.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentViewLayoutId(), null, false);
        } else {
            throw new IllegalStateException(getString(R.string.error_layout_not_found));
        }
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        initView(savedInstanceState);
        initData();
    }

    protected View getContentView() {
        return null;
    }

    @Override
    public Dialog provideProgressDialog() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed through onBackClick so subclasses can override it, and the
        // event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackClick();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onBackClick(){
        finish();
    }

    /**
     * 设置状态栏
     * @param color
     */
    protected void setStatusBar(@ColorRes int color, boolean dark){
        ImmersionBar.with(this).statusBarColor(color)
                .statusBarDarkFont(dark, 0.2f)
                .init();
    }

}
