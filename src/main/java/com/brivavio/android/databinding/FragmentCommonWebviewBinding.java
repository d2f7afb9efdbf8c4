/*
 * Gives typed access to the fragment_common_webview layout, holding its status bar view and its
 * WebView. Instances come either from the inflate overloads, which inflate the layout and return
 * its binding, or from bind, which attaches to a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component and forward to the full
 * versions.
 */
package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivavio.android.R;

public abstract class FragmentCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final WebView webview;

  /**
   * Only a subclass can call this; it hands over the located views, which are stored once in final
   * fields and never reassigned.
   */
  protected FragmentCommonWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View statusBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root view is added to root; with false, root, if
    // non-null, only supplies layout parameters.
    return (FragmentCommonWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentCommonWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_common_webview, null, false, component);
  }

  public static FragmentCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for the view, so the view must come from fragment_common_webview.
    return (FragmentCommonWebviewBinding)bind(component, view, R.layout.fragment_common_webview);
  }
}
