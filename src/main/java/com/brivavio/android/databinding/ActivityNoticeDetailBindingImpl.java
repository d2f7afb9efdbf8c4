package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavio.android.R;

/**
 * Binds the views of an inflated activity_notice_detail layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {
  public ActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_name),
        (TextView) root.findViewById(R.id.tv_time),
        (TextView) root.findViewById(R.id.tv_title),
        (WebView) root.findViewById(R.id.wv));
  }
}
