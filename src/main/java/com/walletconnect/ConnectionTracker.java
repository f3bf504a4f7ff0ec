/*
 * Keeps one shared tracker that binds and unbinds Android services, recording each bound
 * ServiceConnection in a concurrent map where the connection is both key and value. bindService
 * labels the call with the context's class name and passes it to bindServiceInternal. When the
 * intent names a component, that method refuses a package flagged as stopped, then records the
 * connection and binds, dropping the record if binding fails or throws. unbindService unbinds and
 * removes a recorded connection, and ignores the usual unbind errors. Connections of type ze4 skip
 * the map on both paths.
 */
package com.walletconnect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public ConcurrentHashMap connectionMap;
    public static volatile ConnectionTracker instance;
    public static final Object lock;

    static {
        lock = new Object();
    }

    public static ConnectionTracker getInstance() {
        // The unlocked null test keeps later calls lock-free, and the second test under the lock
        // stops two threads that both saw null from each building an instance.
        if (ConnectionTracker.instance == null) {
            Object o = ConnectionTracker.lock;
            synchronized (o) {
                if (ConnectionTracker.instance == null) {
                    final ConnectionTracker instance = new ConnectionTracker();
                    // The map is set before the volatile instance is published, so no caller can
                    // get a tracker with a null map.
                    instance.connectionMap = new ConcurrentHashMap();
                    ConnectionTracker.instance = instance;
                }
            }
        }
        final ConnectionTracker instance = ConnectionTracker.instance;
        cc1.m(instance);
        return instance;
    }

    public final boolean bindService(final Context context, final Intent intent, final ServiceConnection serviceConnection, final int n) {
        final String name = context.getClass().getName();
        return this.bindServiceInternal(context, name, intent, serviceConnection, n, null);
    }

    public final void unbindService(final Context context, ServiceConnection serviceConnection) {
        // A recorded connection is removed from the map in the finally block even when unbinding
        // throws; a ze4 or an unrecorded connection is unbound directly.
        if (!(serviceConnection instanceof ze4)) {
            final ConcurrentHashMap connectionMap = this.connectionMap;
            if (connectionMap.containsKey(serviceConnection)) {
                try {
                    final ServiceConnection serviceConnection2 = (ServiceConnection)connectionMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                    }
                    catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {}
                }
                finally {
                    connectionMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        }
        catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ex3) {}
    }

    public final boolean bindServiceInternal(final Context context, final String s, final Intent intent, final ServiceConnection serviceConnection, final int n, final Executor executor) {
        final ComponentName component = intent.getComponent();
        if (component != null) {
            final String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A set 0x200000 bit in the package's flags, which the log below calls STOPPED,
                // makes the bind fail with false before the map is touched.
                if ((xs3.a(context).c(0, packageName).flags & 0x200000) != 0x0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                // an unknown package is not treated as stopped
            }
        }
        boolean b;
        if (!(serviceConnection instanceof ze4)) {
            final ConcurrentHashMap connectionMap = this.connectionMap;
            // Because key and value are the same object, putIfAbsent returns the equal connection
            // already stored; the warning fires only when that is a different object, not when the
            // same one is bound again.
            final ServiceConnection serviceConnection2 = (ServiceConnection)connectionMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] { serviceConnection, s, intent.getAction() }));
            }
            try {
                // With an executor on API 29 or later the bind goes through f1.s; with a null
                // executor Context.bindService is used, which is always the case when called from
                // bindService.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    b = f1.s(n, context, intent, serviceConnection, executor);
                }
                else {
                    b = context.bindService(intent, serviceConnection, n);
                }
            }
            catch (Throwable ex2) {
                // Removes the record only while it still maps to this connection, then rethrows,
                // so a throwing bind leaves no stale entry.
                connectionMap.remove(serviceConnection, serviceConnection);
                throw ex2;
            }
            if (!b) {
                connectionMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        }
        else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            b = f1.s(n, context, intent, serviceConnection, executor);
        }
        else {
            b = context.bindService(intent, serviceConnection, n);
        }
        return b;
    }
}
