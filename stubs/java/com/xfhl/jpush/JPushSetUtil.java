// Stand-in for the xfhl jpush module's JPushSetUtil: the push service is not here, so init
// registers the device the way it would: a registration id made once and kept in the app's
// SharedPreferences, announced to the app with the REGISTRATION broadcast.
package com.xfhl.jpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushSetUtil {

    private static final String PREFS_NAME = "jpush";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile JPushSetUtil instance;

    private String registrationId;

    private JPushSetUtil() {
    }

    public static JPushSetUtil getInstance() {
        if (instance == null) {
            synchronized (JPushSetUtil.class) {
                if (instance == null) {
                    instance = new JPushSetUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the registration id (making it on first use) and sends the app's receiver
     * "cn.jpush.android.intent.REGISTRATION" with it.
     */
    public void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        registrationId = id;

        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(intent);
    }

    /**
     * The id from init, or "" before init.
     */
    public String getRegistrationID() {
        return registrationId == null ? "" : registrationId;
    }
}
