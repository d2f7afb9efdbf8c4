/*
 * Abstract data binding for the activity_store layout, with typed references to its horizontal
 * progress bar, title bar and WebView. The inflate overloads create the layout and return it as
 * this type, and the bind overloads wrap an existing view. Overloads with no DataBindingComponent
 * use DataBindingUtil's default.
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
import com.brivavio.android.widget.HorizontalProgressBar;
import com.brivavio.android.widget.TitleView;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  /**
   * The three view fields are final, marked non-null and assigned only by the constructor.
   */
  @NonNull
  public final HorizontalProgressBar hpb;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Hands the component, root and _localFieldCount to ViewDataBinding before keeping the views.
   */
  protected ActivityStoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HorizontalProgressBar hpb, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpb = hpb;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((ActivityStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_store, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller attaches the
    // returned root itself.
    return ((ActivityStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_store, null, false, component));
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects the view to come from activity_store, the layout id passed to bind.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
