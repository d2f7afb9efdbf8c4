package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivavio.android.R;
import com.brivavio.android.widget.TitleView;

/**
 * Binds the views of an inflated activity_notice_list layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding {
  public ActivityNoticeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv),
        (TitleView) root.findViewById(R.id.title_view));
  }
}
