/*
 * Wraps the dialog_simple_tip layout, exposing its title row (icon and title text), content text,
 * divider and two side text views as typed fields. Callers get an instance either by inflating the
 * layout through one of the inflate overloads or by attaching to an already inflated view through
 * bind. Every path ends in DataBindingUtil or ViewDataBinding with the dialog_simple_tip layout
 * id, and the result is cast to this type. The overloads without a component argument just fill in
 * the default binding component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavio.android.R;

public abstract class DialogSimpleTipBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final RelativeLayout rlTitleOrIcon;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogLeft;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Protected on an abstract class, so only a subclass can build it; it receives the already
   * located child views and stores each in a final field, so they stay fixed for the binding's
   * lifetime.
   */
  protected DialogSimpleTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivDialogIcon, RelativeLayout rlTitleOrIcon,
      TextView tvDialogContent, TextView tvDialogLeft, TextView tvDialogRight,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDialogIcon = ivDialogIcon;
    this.rlTitleOrIcon = rlTitleOrIcon;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogSimpleTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_simple_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is left unattached and gets no
    // layout parameters from a parent; the caller must add it to a container.
    return (DialogSimpleTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_simple_tip, null, false, component);
  }

  public static DialogSimpleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSimpleTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works on a view already inflated from dialog_simple_tip; the cast holds only for a view from
    // that layout.
    return (DialogSimpleTipBinding)bind(component, view, R.layout.dialog_simple_tip);
  }
}
