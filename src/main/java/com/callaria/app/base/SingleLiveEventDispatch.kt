/*
 * Forwards a value to the observer only when the event's pending flag was set, clearing it
 * atomically so each set delivers at most once.
 */
package com.callaria.app.base

import androidx.lifecycle.Observer

class SingleLiveEventDispatch(private val liveEvent: SingleLiveEvent<*>, private val observer: Observer<Any?>) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(it)
        }
    }
}
