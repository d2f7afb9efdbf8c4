package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;

import com.brivavio.android.R;
import com.brivavio.android.widget.HorizontalProgressBar;
import com.brivavio.android.widget.TitleView;

/**
 * Binds the views of an inflated activity_store layout, found in root by their ids. The layout has
 * no variables or expressions, so there are no local fields to observe.
 */
public class ActivityStoreBindingImpl extends ActivityStoreBinding {
  public ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (HorizontalProgressBar) root.findViewById(R.id.hpb),
        (TitleView) root.findViewById(R.id.title_view),
        (WebView) root.findViewById(R.id.web_view));
  }
}
