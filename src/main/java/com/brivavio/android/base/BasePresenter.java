/*
 * Holds the view for a presenter; once onDetached clears it, getV returns null, so callers must
 * check it before use.
 */
package com.brivavio.android.base;

public abstract class BasePresenter<V extends IBaseView> {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public V getV() {
        return mView;
    }

    public void onDetached() {
        if (mView != null) {
            mView = null;
        }
    }

}
