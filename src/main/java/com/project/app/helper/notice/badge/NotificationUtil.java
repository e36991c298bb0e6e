// NotificationUtil: Whether the user lets the app post notifications.
package com.project.app.helper.notice.badge;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtil {

    private NotificationUtil() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
