/*
 * Exposes the views of the title_view layout: the action bar and menu containers, toolbar, status
 * bar, divider, title text and the left and right menu text views. A binding is obtained by
 * inflating the layout through the inflate overloads or by wrapping an already inflated view with
 * bind. Overloads lacking a component argument use DataBindingUtil's default component and forward
 * to the full versions, which pass the title_view layout id and cast the result to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavio.android.R;

public abstract class TitleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMenuLeft;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from a subclass, which supplies the eight located views in this fixed order;
   * each is stored once in a final field.
   */
  protected TitleViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBarRoot, View divider, LinearLayout menuRoot,
      View statusBar, RelativeLayout toolbar, TextView tvMenuLeft, TextView tvMenuRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRoot = actionBarRoot;
    this.divider = divider;
    this.menuRoot = menuRoot;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvMenuLeft = tvMenuLeft;
    this.tvMenuRight = tvMenuRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated root is added to root; otherwise
    // root, when present, only supplies layout parameters.
    return (TitleViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.title_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (TitleViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.title_view, null, false, component);
  }

  public static TitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The given view must be the root of a title_view layout for the cast to hold.
    return (TitleViewBinding)bind(component, view, R.layout.title_view);
  }
}
