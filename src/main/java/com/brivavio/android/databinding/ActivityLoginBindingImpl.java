package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated activity_login layout, found in root by their ids. The layout has
 * no variables or expressions, so there are no local fields to observe.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.et_account),
        (EditText) root.findViewById(R.id.et_pwd),
        (TextView) root.findViewById(R.id.tv_login));
  }
}
