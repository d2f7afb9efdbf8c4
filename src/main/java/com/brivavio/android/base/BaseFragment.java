/*
 * Base fragment for data-binding screens, with lazy loading that runs once per view. onCreateView
 * builds mBinding only once and reuses it when the view is recreated. It reapplies the hidden
 * state saved in onSaveInstanceState. It then calls initView on the first build only and initData
 * every time. loadData runs only after onViewCreated has happened and setUserVisibleHint has
 * reported the fragment visible, in either order. Both flags are then cleared, and onDestroyView
 * clears them as well.
 */
package com.brivavio.android.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivavio.android.R;

public abstract class BaseFragment<V extends ViewDataBinding> extends CommonFragment {

    private boolean isViewCreated;// 界面是否已创建完成

    private boolean isUIVisible;// 是否可见状态
    protected static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected Context mContext;
    protected V mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The hook runs before super.onCreate, so it sees the fragment before any state is
        // restored.
        callBeforeCreateView();
        super.onCreate(savedInstanceState);
    }

    /**
     * 在onCreateView 前执行
     */
    protected void callBeforeCreateView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //必须重置 不然会重复加载数据
        isViewCreated = false;
        isUIVisible = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        mContext = getContext();
        // The binding outlives onDestroyView. A second onCreateView therefore returns the same
        // root view and skips initView, while initData still runs.
        if (mBinding == null) {
            if (getContentView() != null) {
                mBinding = DataBindingUtil.bind(getContentView());
            } else if (getContentViewLayoutId() != 0) {
                mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getContentViewLayoutId(), null, false);
            } else {
                throw new IllegalStateException(getString(R.string.error_layout_not_found));
            }
            // Reapplies the hidden flag stored by onSaveInstanceState; the committed hide or show
            // takes effect later.
            if (savedInstanceState != null) {
                boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                if (isSupportHidden) {
                    ft.hide(this);
                } else {
                    ft.show(this);
                }
                ft.commit();
            }
            initView(savedInstanceState);
        }

        initData();
        return mBinding != null ? mBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready; if a visible hint has already arrived, loadData runs now.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the hint arrives before the view exists, only the flag is kept, and onViewCreated
        // triggers the load later.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            // Clearing the flag means a later onViewCreated cannot load on its own.
            isUIVisible = false;
        }
    }

    @Override
    public Dialog provideProgressDialog() {
        return null;
    }

    /**
     * 这种方法中进行界面的相关绑定数据操作
     */
    protected void loadData() {
    }

    protected View getContentView() {
        return null;
    }

    protected abstract int getContentViewLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    private void lazyLoad() {
        // Hint true then view created loads at onViewCreated. View created then hint true loads at
        // the hint. A further true hint afterwards does nothing, because the view flag stays false
        // until the view is created again.
        if (isViewCreated && isUIVisible) {
            loadData();
            isViewCreated = false;  // 只加载一次
            isUIVisible = false;
        }
    }
}
