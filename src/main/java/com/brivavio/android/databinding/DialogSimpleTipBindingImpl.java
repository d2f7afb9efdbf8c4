package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated dialog_simple_tip layout, found in root by their ids. The layout
 * has no variables or expressions, so there are no local fields to observe.
 */
public class DialogSimpleTipBindingImpl extends DialogSimpleTipBinding {
  public DialogSimpleTipBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.divider),
        (ImageView) root.findViewById(R.id.iv_dialog_icon),
        (RelativeLayout) root.findViewById(R.id.rl_title_or_icon),
        (TextView) root.findViewById(R.id.tv_dialog_content),
        (TextView) root.findViewById(R.id.tv_dialog_left),
        (TextView) root.findViewById(R.id.tv_dialog_right),
        (TextView) root.findViewById(R.id.tv_dialog_title));
  }
}
