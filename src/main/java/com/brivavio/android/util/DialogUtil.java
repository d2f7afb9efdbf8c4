/*
 * Factory methods that all build SimpleDialogTip, filling in defaults for the arguments each
 * overload leaves out: no title, cancelable true, or an empty right label.
 */
package com.brivavio.android.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brivavio.android.widget.SimpleDialogTip;

/**
 * description：Dialog 集中管理
 */
public class DialogUtil {
    public static Dialog createSingleButtonDialog(Context context, String title, String content, String textTv, boolean cancelable, SimpleDialogTip.ICallback listener) {
        // An empty right label makes SimpleDialogTip hide the right button and its divider, which
        // leaves a single button.
        return createDialog(context, title, content, textTv, "", cancelable, listener);
    }

    public static Dialog createDoubleButtonDialog(Context context, String content, String leftTextTv, String rightTextTv, SimpleDialogTip.ICallback listener) {
        // Delegates with an empty title, so no title row is shown, and with cancelable set to
        // true.
        return createDoubleButtonDialog(context, "", content, leftTextTv, rightTextTv, true, listener);
    }

    public static Dialog createDoubleButtonDialog(Context context, String title, String content, String leftTextTv, String rightTextTv, SimpleDialogTip.ICallback listener) {
        return createDialog(context, title, content, leftTextTv, rightTextTv, true, listener);
    }

    public static Dialog createDoubleButtonDialog(Context context, String title, String content, String leftTextTv, String rightTextTv, boolean cancelable, SimpleDialogTip.ICallback listener) {
        return createDialog(context, title, content, leftTextTv, rightTextTv, cancelable, listener);
    }

    public static Dialog createDialogWithIcon(Context context, Drawable image, String content, String leftTextTv, String rightTextTv, SimpleDialogTip.ICallback listener) {
        // The icon constructor shows the icon row in place of a title and never calls
        // setCancelable, so the Dialog default applies.
        return new SimpleDialogTip(context, image, content, leftTextTv, rightTextTv, listener);
    }

    /**
     * Shared path for the titled overloads: title, cancelable and both labels go straight to the
     * seven-argument constructor.
     */
    private static Dialog createDialog(Context context, String title, String content, String leftTextTv, String rightTextTv, boolean cancelable, SimpleDialogTip.ICallback listener) {
        return new SimpleDialogTip(context, title, content, leftTextTv, rightTextTv, cancelable, listener);
    }
}
