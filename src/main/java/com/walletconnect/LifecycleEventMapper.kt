/*
 * Gives the lifecycle event that moves up one step from a state; for example, CREATED gives
 * ON_START.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle

/**
 * Maps [State]s to [Event]s.
 */
internal object LifecycleEventMapper {

    @JvmStatic
    fun stateToEvent(state: Lifecycle.State): Lifecycle.Event? {
        when (state) {
            Lifecycle.State.INITIALIZED -> return Lifecycle.Event.ON_CREATE
            Lifecycle.State.CREATED -> return Lifecycle.Event.ON_START
            Lifecycle.State.STARTED -> return Lifecycle.Event.ON_RESUME
            else -> {}
        }
        // DESTROYED and RESUMED have no upward step and return null.
        return null
    }
}
