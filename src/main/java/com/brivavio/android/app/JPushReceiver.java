/*
 * Receives JPush broadcasts, logs each intent's extras and reacts by action. Registration
 * reapplies the current badge number. Custom messages and notifications raise the static count and
 * update the launcher badge. An opened notification parses its JSON extra into Extra and starts
 * MainActivity with it under Constant.KEY_JPUSH. Huawei devices get the badge through the Huawei
 * launcher provider and other devices through BadgeUtil. Exceptions raised while handling are
 * caught in onReceive and go no further.
 */
package com.brivavio.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.leethink.badger.BadgeUtil;
import com.brivavio.android.module.main.MainActivity;
import com.brivavio.android.util.ActivityController;
import com.xfhl.jpush.Logger;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Shared by every receiver instance and kept only while the process lives. Custom messages
     * and notifications each add one; registration only shows it again.
     */
    public static int count = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " +
                    printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[JPushReceiver] 接收Registration Id : " + regId);
                // Huawei launchers take the badge through a content-provider call. Other devices
                // go through BadgeUtil, with a null notification and id -1.
                if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                    setBadgeNum(context, count);
                } else {
                    BadgeUtil.sendBadgeNotification(null, -1, context, 0, count);
                }
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                // The toast is shown before the increment, so the first custom message in a fresh
                // process sets the badge to 1.
                count++;
                if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                    setBadgeNum(context, count);
                } else {
                    BadgeUtil.sendBadgeNotification(null, -1, context, 0, count);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the id is absent.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的通知的ID: " + notificationId);
                count++;
                if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                    setBadgeNum(context, count);
                } else {
                    BadgeUtil.sendBadgeNotification(null, -1, context, 0, count);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                openNotification(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[JPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key. The notification id is read as an int and the connection flag
        // as a boolean. The JSON extra expands into one line per JSON key, and every other key is
        // read as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is logged and left out of the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line. For example, {"moduleNo":"2"}
                    // gives "key:cn.jpush.android.EXTRA, value: [moduleNo - 2]". Malformed JSON
                    // only logs an error, and the remaining bundle keys still print.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // A key that holds a non-string value reads as null here.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * 华为推送的小红点
     *
     * @param context
     * @param num
     */
    public static void setBadgeNum(Context context, int num) {
        // Calls the launcher's change_badge method with the package, the activity class name and
        // the number. The class name is a literal, so it must change if MainActivity moves. Any
        // failure, such as a launcher without this provider, is caught so the broadcast carries
        // on.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            bundle.putString("class", "com.brivavio.android.module.main.MainActivity");
            bundle.putInt("badgenumber", num);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
        }
    }

    // 以Toast显示自定义消息
    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开主界面
     *
     * @param context
     * @param bundle
     */
    private void openNotification(Context context, Bundle bundle) {
        // Gson fills Extra's three string fields from the JSON and skips unknown keys. A missing
        // or empty extra gives a null Extra, which still goes into the intent and which
        // JPushResponseEvent then ignores.
        Extra extra = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), Extra.class);

        // Both branches build the same intent. NEW_TASK is needed to start an activity from a
        // receiver's context, and CLEAR_TOP brings an existing MainActivity forward by finishing
        // the activities above it.
        if (ActivityController.getActivity(MainActivity.class) == null) {
            //app未启动
            Intent launcherIntent = new Intent(context, MainActivity.class);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcherIntent.putExtra(Constant.KEY_JPUSH, extra);
            context.startActivity(launcherIntent);
        } else {
            Intent launcherIntent = new Intent(context, MainActivity.class);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcherIntent.putExtra(Constant.KEY_JPUSH, extra);
            context.startActivity(launcherIntent);
        }
    }

    /**
     * Carries the push payload to MainActivity as a Serializable extra. The getters turn missing
     * fields into empty strings, so callers such as JPushResponseEvent can switch on them without
     * null checks.
     */
    public class Extra implements Serializable {

        /**
         * 模块编号
         */
        private String moduleNo;
        /**
         * appPageNo pageNo
         */
        private String appPageNo;

        /**
         * recordId
         */
        private String recordId;

        public String getAppPageNo() {
            return appPageNo == null ? "" : appPageNo;
        }

        public String getModuleNo() {
            return moduleNo == null ? "" : moduleNo;
        }

        public String getRecordId() {
            return recordId == null ? "" : recordId;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so missing values show as null here, unlike in the getters.
            return "Extra{" +
                    "appPageNo='" + appPageNo + '\'' +
                    ", moduleNo='" + moduleNo + '\'' +
                    ", recordId='" + recordId + '\'' +
                    '}';
        }
    }

}
