/*
 * Shows a launch screen for two seconds. It then opens the store screen if the shared user
 * singleton reports a login, or the login screen otherwise, and finishes itself so back navigation
 * skips it. The delayed task lives on an activity-owned handler that onDestroy clears.
 */
package com.brivavio.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.user.User;

public class BZLaunchActivity extends AppCompatActivity {

    //设置 延迟2秒
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Kept as a field so onDestroy can cancel the pending post on this same handler.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzlaunch);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent;
                // Login state is read when the delay ends, not during onCreate.
                if(User.getInstance().isLogin()){
                    mainIntent = new Intent(BZLaunchActivity.this, StoreActivity.class);
                }else{
                    mainIntent = new Intent(BZLaunchActivity.this, LoginActivity.class);
                }
                                 BZLaunchActivity.this.startActivity(mainIntent);
                                 BZLaunchActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    protected void onDestroy() {
        // 离开启动页后不再跳转
        mHandler.removeCallbacksAndMessages(null);
        // Clearing first stops the posted runnable from starting a screen after this activity is
        // gone.
        super.onDestroy();
    }
}
