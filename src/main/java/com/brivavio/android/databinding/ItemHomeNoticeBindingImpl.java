package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated item_home_notice layout, found in root by their ids. The layout
 * has no variables or expressions, so there are no local fields to observe.
 */
public class ItemHomeNoticeBindingImpl extends ItemHomeNoticeBinding {
  public ItemHomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_msg));
  }
}
