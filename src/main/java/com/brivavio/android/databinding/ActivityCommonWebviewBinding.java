/*
 * Abstract data binding for the activity_common_webview layout, keeping direct references to its
 * title bar and WebView. The static inflate overloads create the layout and return it typed as
 * this class. The bind overloads wrap a view that is already inflated. Each overload without a
 * DataBindingComponent forwards the default one from DataBindingUtil.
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
import com.brivavio.android.widget.TitleView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once, by the constructor.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, along with the component and the root
   * view.
   */
  protected ActivityCommonWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitleView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((ActivityCommonWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_common_webview, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller attaches
    // the returned root itself.
    return ((ActivityCommonWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_common_webview, null, false, component));
  }

  public static ActivityCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_common_webview, the layout id passed to
    // bind.
    return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
  }
}
