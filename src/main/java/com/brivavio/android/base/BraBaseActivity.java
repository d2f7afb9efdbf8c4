/*
 * Gives initData an empty body, so subclasses of this binding activity need not override it.
 */
package com.brivavio.android.base;

import android.databinding.ViewDataBinding;

public abstract class BraBaseActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    @Override
    protected void initData() {

    }
}
