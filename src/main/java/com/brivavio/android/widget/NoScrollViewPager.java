/*
 * ViewPager whose swipe paging can be switched off at runtime. One flag gates both touch handling
 * and interception.
 */
package com.brivavio.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动翻页的ViewPager，禁止时只能通过setCurrentItem切换
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so swipe paging works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the && skips super, so no drag starts. Returning false here
        // and from onInterceptTouchEvent leaves the touch to child views and parents.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
