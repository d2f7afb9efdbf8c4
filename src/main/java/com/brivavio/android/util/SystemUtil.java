/*
 * Moves the caller's task to the background. Passing true allows this from non-root activities.
 */
package com.brivavio.android.util;

import android.app.Activity;

public class SystemUtil {

    /**
     * 退到后台，不关闭页面
     */
    public static void quickQuiet(Activity activity) {
        activity.moveTaskToBack(true);
    }
}
