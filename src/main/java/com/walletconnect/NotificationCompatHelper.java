/*
 * Attaches an extras Bundle to a Notification.Builder and returns the builder for chaining.
 */
package com.walletconnect;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationCompatHelper {
    public static Notification.Builder withExtras(Notification.Builder notificationBuilder, Bundle extras) {
        return notificationBuilder.setExtras(extras);
    }
}
