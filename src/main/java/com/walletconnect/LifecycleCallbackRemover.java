/*
 * Observes a lifecycle and, on ON_DESTROY, removes the stored callback from its Handler so that a
 * pending run is dropped, then passes itself to the lifecycle's b.
 */
package com.walletconnect;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class LifecycleCallbackRemover implements LifecycleStateListener {
    public final Handler handler;
    public final Runnable callback;

    public LifecycleCallbackRemover(Handler handler, ScheduledTask callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored, so the callback can still run until the owner is
        // destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.callback);
            lifecycleOwner.getLifecycle().b(this);
        }
    }
}
