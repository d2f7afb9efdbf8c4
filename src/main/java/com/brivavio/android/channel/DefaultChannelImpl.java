/*
 * An IChannel whose onDo ignores the code and the arguments and only writes a debug log line with
 * an empty tag.
 */
package com.brivavio.android.channel;

import android.util.Log;

public class DefaultChannelImpl implements IChannel {
    @Override
    public void onDo(int code, Object... obj) {
        Log.d("", "onDo: ");
    }
}
