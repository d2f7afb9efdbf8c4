package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated title_view layout, found in root by their ids. The layout has no
 * variables or expressions, so there are no local fields to observe.
 */
public class TitleViewBindingImpl extends TitleViewBinding {
  public TitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.action_bar_root),
        root.findViewById(R.id.divider),
        (LinearLayout) root.findViewById(R.id.menu_root),
        root.findViewById(R.id.status_bar),
        (RelativeLayout) root.findViewById(R.id.toolbar),
        (TextView) root.findViewById(R.id.tv_menu_left),
        (TextView) root.findViewById(R.id.tv_menu_right),
        (TextView) root.findViewById(R.id.tv_title));
  }
}
