package com.walletconnect

import androidx.lifecycle.Lifecycle

class StateTrackingObserver {
    lateinit var currentState: Lifecycle.State
    lateinit var observer: LifecycleListener

    /**
     * currentState must be set before the first event, or reading it throws. source must not be
     * null.
     */
    fun handleLifecycleEvent(source: LifecycleHost?, event: Lifecycle.Event) {
        val newState: Lifecycle.State = event.targetState
        val oldState = currentState
        // While dispatching, the tracked state is the lower of the old and the target state
        currentState = if (newState.compareTo(oldState) < 0) newState else oldState
        observer.onStateChanged(source!!, event)
        // The target state is stored only after the observer returns.
        currentState = newState
    }
}
