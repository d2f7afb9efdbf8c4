/*
 * Starts the app's setup when the process starts, by passing this Application to Initialization
 * and calling init.
 */
package com.brivavio.android.app;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new Initialization(this).init();
    }
}
