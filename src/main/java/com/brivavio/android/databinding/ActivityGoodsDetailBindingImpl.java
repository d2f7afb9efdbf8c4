package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavio.android.R;
import com.brivavio.android.widget.SimpleImageView;
import com.brivavio.android.widget.TitleView;

/**
 * Binds the views of an inflated activity_goods_detail layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {
  public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (SimpleImageView) root.findViewById(R.id.siv),
        (TitleView) root.findViewById(R.id.title_view),
        (TextView) root.findViewById(R.id.tv_goods_price),
        (TextView) root.findViewById(R.id.tv_goods_size),
        (TextView) root.findViewById(R.id.tv_goods_unit),
        (WebView) root.findViewById(R.id.wv));
  }
}
