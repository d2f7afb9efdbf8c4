package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavio.android.R;
import com.brivavio.android.widget.NoScrollViewPager;

/**
 * Binds the views of an inflated activity_main layout, found in root by their ids. The layout has
 * no variables or expressions, so there are no local fields to observe.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (BottomNavigationView) root.findViewById(R.id.bnv),
        (LinearLayout) root.findViewById(R.id.ll_to_login),
        (TextView) root.findViewById(R.id.tv_to_login),
        (NoScrollViewPager) root.findViewById(R.id.vp));
  }
}
