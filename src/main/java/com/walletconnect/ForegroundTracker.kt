/*
 * Counts resumed components and feeds lifecycle events into a registry it owns and returns from
 * i(). Only the counter's step from 0 to 1 acts: the first time it dispatches ON_RESUME, and after
 * that it cancels the queued delayed-pause runnable.
 */
package com.walletconnect

import android.os.Handler
import androidx.lifecycle.Lifecycle

/**
 * Counts resumed app components and dispatches lifecycle events to its registry.
 */
class ForegroundTracker : us1 {
    @JvmField
    var startCounter = 0

    @JvmField
    var resumeCounter = 0

    @JvmField
    var resumeDispatchPending = true

    @JvmField
    var stopDispatchPending = true

    @JvmField
    var handler: Handler? = null

    @JvmField
    val lifecycleRegistry = ys1(this)


    override fun i(): ys1 {
        return lifecycleRegistry
    }

    @JvmField
    val delayedPauseRunnable = IndexedRunnable(this, 7)

    @JvmField
    val callback = ForegroundTrackerCallback(this)

    fun onActivityResumed() {
        resumeCounter++
        if (resumeCounter == 1) {
            if (resumeDispatchPending) {
                lifecycleRegistry.e(Lifecycle.Event.ON_RESUME)
                resumeDispatchPending = false
            } else {
                // Reached only after ON_RESUME has been sent, so handler must be set by then.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    /**
     * One shared tracker for the process.
     */
    companion object {
        @JvmField
        val instance = ForegroundTracker()
    }

}
