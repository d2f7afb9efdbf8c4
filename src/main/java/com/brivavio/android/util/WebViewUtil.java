/*
 * Wraps an HTML fragment in a full page. The fragment is inserted as-is, and a null html gives the
 * text null.
 */
package com.brivavio.android.util;

public class WebViewUtil {

    /**
     * 网页宽度适配屏幕，图片按屏幕宽度缩小
     */
    public static String getHtmlImageAdaption(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
