/*
 * Publishes any received Throwable as the value of the given SingleLiveEvent.
 */
package com.callaria.app.base

class ErrorToLiveEvent(private val liveEvent: SingleLiveEvent<Any>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        liveEvent.value = it
    }
}
