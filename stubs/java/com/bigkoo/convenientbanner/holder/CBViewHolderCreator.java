// Stand-in for ConvenientBanner's CBViewHolderCreator: names a banner page's layout and makes
// its Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /**
     * The holder for a page view inflated from getLayoutId().
     */
    Holder createHolder(View itemView);

    int getLayoutId();
}
