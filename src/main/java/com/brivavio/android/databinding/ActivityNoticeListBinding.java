/*
 * Abstract data binding for the activity_notice_list layout, giving typed access to its
 * RecyclerView and title bar. The inflate overloads build the layout and return it as this class,
 * and the bind overloads wrap a view that is already inflated. Overloads lacking a
 * DataBindingComponent supply DataBindingUtil's default.
 */
package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivavio.android.R;
import com.brivavio.android.widget.TitleView;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  /**
   * Both fields are final, marked non-null and set once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  /**
   * The component, root and _localFieldCount pass unchanged to ViewDataBinding.
   */
  protected ActivityNoticeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((ActivityNoticeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notice_list, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root to a
    // parent.
    return ((ActivityNoticeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notice_list, null, false, component));
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds when the view belongs to activity_notice_list, the layout id given to bind.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
