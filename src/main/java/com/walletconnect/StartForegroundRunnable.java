/*
 * Puts a WorkManager system foreground service into the foreground with a notification, choosing
 * the call form by SDK level.
 */
package com.walletconnect;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;
    public final SystemForegroundService service;

    public StartForegroundRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        int serviceType = this.foregroundServiceType;
        Notification notification = this.notification;
        int id = this.notificationId;
        Service service = this.service;
        // From SDK 29 the helpers pass the foreground service type; below 29 the two-argument
        // startForeground is used, and the type is dropped.
        if (sdkInt >= 31) {
            Api31Impl.startForeground(service, id, notification, serviceType);
        } else if (sdkInt >= 29) {
            Api29Impl.startForeground(service, id, notification, serviceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
