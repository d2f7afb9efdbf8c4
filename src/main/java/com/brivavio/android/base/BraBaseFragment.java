/*
 * Fragment base with empty initView and initData that takes its progress dialog from the host
 * activity, which must implement IBaseView; without an activity, requireNonNull throws a
 * NullPointerException.
 */
package com.brivavio.android.base;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import java.util.Objects;

public abstract class BraBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    @Override
    public Dialog provideProgressDialog() {
        return ((IBaseView) Objects.requireNonNull(getActivity())).provideProgressDialog();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
