/*
 * Abstract data binding for the activity_gesture_pwd layout, exposing its pattern lock view, title
 * bar and tip text. The inflate overloads build the layout and return it as this type, and the
 * bind overloads attach to a view that is already inflated. Any overload given no
 * DataBindingComponent uses DataBindingUtil's default.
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

import com.github.ihsg.patternlocker.PatternLockerView;
import com.brivavio.android.R;
import com.brivavio.android.widget.TitleView;

public abstract class ActivityGesturePwdBinding extends ViewDataBinding {
  /**
   * The three view fields are final, marked non-null and assigned only in the constructor.
   */
  @NonNull
  public final PatternLockerView patternLockView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTip;

  /**
   * Passes the component, root and _localFieldCount straight to ViewDataBinding before storing the
   * views.
   */
  protected ActivityGesturePwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PatternLockerView patternLockView, TitleView titleView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patternLockView = patternLockView;
    this.titleView = titleView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((ActivityGesturePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_gesture_pwd, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityGesturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false yields a detached hierarchy that the caller must add to
    // a parent.
    return ((ActivityGesturePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_gesture_pwd, null, false, component));
  }

  public static ActivityGesturePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGesturePwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view belonging to activity_gesture_pwd, the layout id passed here.
    return (ActivityGesturePwdBinding)bind(component, view, R.layout.activity_gesture_pwd);
  }
}
