/*
 * Hands callers typed references to the home fragment's views, so they use fields instead of
 * calling findViewById. The Impl subclass finds each view by id in the inflated root and passes it
 * in here.
 */
package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binding for the fragment_home layout. Its four views are final, assigned once in the
 * constructor and never null.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  /**
   * A ViewFlipper shows only one of its children at a time.
   */
  @NonNull
  public final ViewFlipper vfMsg;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConvenientBanner convenientBanner, RecyclerView rv, TextView tvMore,
      ViewFlipper vfMsg) {
    // The base class is set up before the view fields are assigned. _localFieldCount is 0 from the
    // Impl, because this layout binds no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.rv = rv;
    this.tvMore = tvMore;
    this.vfMsg = vfMsg;
  }
}
