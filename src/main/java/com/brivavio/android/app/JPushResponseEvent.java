/*
 * Reads the push Extra that JPushReceiver placed in the intent under Constant.KEY_JPUSH and
 * branches on its module number; without that extra it returns at once.
 */
package com.brivavio.android.app;

import android.content.Context;
import android.content.Intent;

public class JPushResponseEvent {

    /**
     * 跳页的总接口
     */
    public static void toResponsePage(Intent intent, Context context) {
        JPushReceiver.Extra extra = (JPushReceiver.Extra) intent.getSerializableExtra(Constant.KEY_JPUSH);
        if (extra == null) {
            return;
        }
        // getModuleNo never returns null, so this string switch cannot throw on a missing field.
        switch (extra.getModuleNo()) {
            case "1":
                break;
            case "2":
                break;
            case "9":

                break;
            default:
                break;
        }
    }

}
