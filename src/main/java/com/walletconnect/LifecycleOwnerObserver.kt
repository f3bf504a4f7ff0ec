package com.walletconnect

import androidx.lifecycle.Lifecycle

internal class LifecycleOwnerObserver(private val owner: ComponentOwner): LifecycleEventObserver {
    /**
     * Events other than start and stop pass through without any check.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            // The owner takes no action on start or stop.
        }
    }
}
