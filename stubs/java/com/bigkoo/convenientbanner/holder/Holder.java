// Stand-in for ConvenientBanner's Holder: binds one banner page's view to its item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    /**
     * Calls initView(itemView) before the subclass's own constructor body runs.
     */
    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
