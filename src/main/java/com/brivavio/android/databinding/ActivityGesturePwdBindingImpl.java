package com.brivavio.android.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.brivavio.android.R;
import com.brivavio.android.widget.TitleView;
import com.github.ihsg.patternlocker.PatternLockerView;

/**
 * Binds the views of an inflated activity_gesture_pwd layout, found in root by their ids. The
 * layout has no variables or expressions, so there are no local fields to observe.
 */
public class ActivityGesturePwdBindingImpl extends ActivityGesturePwdBinding {
  public ActivityGesturePwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (PatternLockerView) root.findViewById(R.id.pattern_lock_view),
        (TitleView) root.findViewById(R.id.title_view),
        (TextView) root.findViewById(R.id.tv_tip));
  }
}
