/*
 * Progress bar that takes the platform's horizontal style by default. It has only the attrs
 * constructor, so it is created through XML inflation.
 */
package com.brivavio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条
 */
public class HorizontalProgressBar extends ProgressBar {

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
