// Stand-in for AndroidAutoSize's ScreenUtils: the system status bar height.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The status bar height in pixels from the system's "status_bar_height" dimen, 0 if the
     * system has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
