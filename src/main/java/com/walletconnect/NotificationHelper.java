/*
 * Holds a context and its notification manager, and hands notification payloads to one
 * NotificationHandler shared by the whole process. enqueueNotification creates that handler lazily
 * under queueLock, then posts each payload as message 0 through the handler object it holds.
 */
package com.walletconnect;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper
{
    public final Context context;
    public final NotificationManager notificationManager;
    public static String channelId;
    public static NotificationHandler notificationHandler;
    public static final Object instanceLock = new Object();
    public static HashSet pendingNotifications;
    public static final Object queueLock = new Object();

    static
    {
        pendingNotifications = new HashSet();
    }

    public NotificationHelper(final Context context)
    {
        super();
        this.context = context;
        // Looks up the system notification manager by its service name.
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
    }

    public final void enqueueNotification(final NotificationPayload notificationPayload)
    {
        synchronized(queueLock)
        {
            if(notificationHandler == null)
            {
                // Built from the application context rather than the caller's context, since the
                // static handler outlives any single caller.
                notificationHandler = new NotificationHandler(this.context.getApplicationContext());
            }
            notificationHandler.handler.obtainMessage(0, notificationPayload).sendToTarget();
        }
    }
}
