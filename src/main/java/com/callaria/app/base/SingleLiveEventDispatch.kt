package com.callaria.app.base

import com.walletconnect.e82

class SingleLiveEventDispatch(private val liveEvent: SingleLiveEvent<*>, private val observer: e82<Any>) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // compareAndSet lets each pending value reach the observer only once.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.a(it)
        }
    }
}
