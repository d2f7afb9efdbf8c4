/*
 * Binds the item_home_notice layout, whose single exposed view is the message TextView tvMsg. The
 * static inflate overloads create the layout and its binding in one step, while bind wraps a view
 * already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the longer ones, which pass the item_home_notice layout id and cast the
 * result.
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
import android.widget.TextView;

import com.brivavio.android.R;

public abstract class ItemHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * Stores the message view handed over by a subclass; the field is final, so it cannot be swapped
   * later.
   */
  protected ItemHomeNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, leaving the caller to add the returned root view to a
    // container.
    return (ItemHomeNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_home_notice, null, false, component);
  }

  public static ItemHomeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_home_notice layout for this cast to hold.
    return (ItemHomeNoticeBinding)bind(component, view, R.layout.item_home_notice);
  }
}
