/*
 * Broadcast receiver that, when a broadcast arrives, initializes the components of each container
 * in ComponentContainer.INSTANCES and then unregisters itself. It keeps the context it was built
 * with so that it can unregister from that same context.
 */
package com.walletconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingReceiver = new AtomicReference<>();
    public final Context context;

    public ReleaseReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The loop holds ComponentContainer.LOCK for its whole length, so code that changes
        // INSTANCES under that lock cannot interleave with it.
        synchronized (ComponentContainer.LOCK) {
            for (ComponentContainer container : (Iterable<ComponentContainer>) ComponentContainer.INSTANCES.values()) {
                container.initializeAllComponents();
            }
        }
        // unregisterReceiver throws IllegalArgumentException if this receiver is not registered on
        // the stored context.
        this.context.unregisterReceiver(this);
    }
}
