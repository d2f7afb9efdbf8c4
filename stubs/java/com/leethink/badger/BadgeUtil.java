// Stand-in for the leethink badger's BadgeUtil: shows a count on the app's launcher icon through
// the BADGE_COUNT_UPDATE broadcast, and posts the notification given with it.
package com.leethink.badger;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class BadgeUtil {

    private BadgeUtil() {
    }

    /**
     * notification, when not null, is posted under notifyId. The badge gets count as given;
     * thisNotifyCount is not needed for this broadcast.
     */
    public static void sendBadgeNotification(Notification notification, int notifyId, Context context,
                                             int thisNotifyCount, int count) {
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(notifyId, notification);
            }
        }

        String packageName = context.getPackageName();
        String className = null;
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            ComponentName component = launchIntent.getComponent();
            if (component != null) {
                className = component.getClassName();
            }
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", className);
        context.sendBroadcast(intent);
    }
}
