/*
 * Sends the first launch to an intro screen and later launches to the timed launch screen. A flag
 * in private SharedPreferences, read with a default of true, picks the screen, and is then written
 * false so later launches take the other path.
 */
package com.brivavio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SplashActivity extends Activity {

    private Context context;
    private boolean isFirstUse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // 读取SharedPreferences里的数据，isFirstuse不存在或者为空，则默认为true
        SharedPreferences preferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        isFirstUse = preferences.getBoolean("isFirstUse", true);
        // 判断是否是第一次使用
        if (isFirstUse == true) {
            startActivity(new Intent(context, LaunchImproveActivity.class));
        } else {
            startActivity(new Intent(context, BZLaunchActivity.class));
        }
        // finish only marks the activity to close, so the preference write below still runs.
        finish();
        // 记录为已不是第一次使用
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstUse", false);
        // commit writes synchronously on the main thread before onCreate returns.
        editor.commit();
    }
}
