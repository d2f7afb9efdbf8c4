/*
 * Abstract data binding for the activity_goods_detail layout, holding its image view, title bar,
 * the price, size and unit text views, and a WebView. The inflate overloads create the layout and
 * return it as this type, and the bind overloads attach to an existing view. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default.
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
import android.widget.TextView;

import com.brivavio.android.R;
import com.brivavio.android.widget.SimpleImageView;
import com.brivavio.android.widget.TitleView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * All six view fields are final, marked non-null and filled only by the constructor.
   */
  @NonNull
  public final SimpleImageView siv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final WebView wv;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding first; the views are then
   * stored in parameter order.
   */
  protected ActivityGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleImageView siv, TitleView titleView, TextView tvGoodsPrice,
      TextView tvGoodsSize, TextView tvGoodsUnit, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.titleView = titleView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSize = tvGoodsSize;
    this.tvGoodsUnit = tvGoodsUnit;
    this.wv = wv;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the new hierarchy is added to root as part of inflation.
    return ((ActivityGoodsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ((ActivityGoodsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_detail, null, false, component));
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects the view to come from activity_goods_detail, the layout id handed to bind.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
