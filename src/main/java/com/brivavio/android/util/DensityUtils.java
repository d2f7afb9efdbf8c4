/*
 * Converts sizes between dp, sp and pixels using the given context's display metrics.
 */
package com.brivavio.android.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * 单位转换
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // Multiplies dpVal by the display density and truncates toward zero. For example, 10dp at
        // density 2.75 is 27.5, which is returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Divides by scaledDensity, so the result stays fractional. For example, 30px at 2.0 gives
     * 15.0.
     */
    public static float px2sp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
