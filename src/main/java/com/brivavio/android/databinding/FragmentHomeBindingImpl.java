package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.brivavio.android.R;

/**
 * Binds the views of an inflated fragment_home layout, found in root by their ids. The layout has
 * no variables or expressions, so there are no local fields to observe.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ConvenientBanner) root.findViewById(R.id.convenient_banner),
        (RecyclerView) root.findViewById(R.id.rv),
        (TextView) root.findViewById(R.id.tv_more),
        (ViewFlipper) root.findViewById(R.id.vf_msg));
  }
}
