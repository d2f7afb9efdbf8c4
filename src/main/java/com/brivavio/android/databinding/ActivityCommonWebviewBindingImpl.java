package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;

import com.brivavio.android.R;
import com.brivavio.android.widget.TitleView;

/**
 * Binds the views of an inflated activity_common_webview layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding {
  public ActivityCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TitleView) root.findViewById(R.id.title),
        (WebView) root.findViewById(R.id.webview));
  }
}
