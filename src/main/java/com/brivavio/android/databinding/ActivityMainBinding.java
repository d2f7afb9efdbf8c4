/*
 * Hands callers typed references to the main screen's views, so they use fields instead of calling
 * findViewById. The Impl subclass finds each view by id in the inflated root and passes it to this
 * constructor.
 */
package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavio.android.widget.NoScrollViewPager;

/**
 * Binding for the activity_main layout. Its four views are final, assigned once in the
 * constructor and never null.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final LinearLayout llToLogin;

  @NonNull
  public final TextView tvToLogin;

  /**
   * The pager is a NoScrollViewPager, so setScrollable(false) stops swipe paging and pages then
   * change only through setCurrentItem.
   */
  @NonNull
  public final NoScrollViewPager vp;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bnv, LinearLayout llToLogin, TextView tvToLogin,
      NoScrollViewPager vp) {
    // The base class is set up before the view fields are assigned. _localFieldCount is 0 from the
    // Impl, because this layout binds no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnv = bnv;
    this.llToLogin = llToLogin;
    this.tvToLogin = tvToLogin;
    this.vp = vp;
  }
}
