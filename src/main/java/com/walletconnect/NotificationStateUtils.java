/*
 * Static wrappers reading, from a NotificationManager, whether notifications are enabled and the
 * app's notification importance.
 */
package com.walletconnect;

import android.app.NotificationManager;

public abstract class NotificationStateUtils {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
