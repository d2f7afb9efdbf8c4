package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated fragment_common_webview layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class FragmentCommonWebviewBindingImpl extends FragmentCommonWebviewBinding {
  public FragmentCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.status_bar),
        (WebView) root.findViewById(R.id.webview));
  }
}
