/*
 * Shows toasts through a stored context. init must be called first, because mContext is null until
 * then.
 */
package com.brivavio.android.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context mContext;

    public static void init(Context context) {
        // The application context is kept so that the static field never holds on to an activity.
        mContext = context.getApplicationContext();
    }

    public static void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void toast(String text, int duration) {
        Toast.makeText(mContext, text, duration).show();
    }
}
