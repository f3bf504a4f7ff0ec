/*
 * Publishes a received Throwable as the value of the given SingleLiveEvent; an argument of any
 * other type fails the cast.
 */
package com.callaria.app.ui.main

import com.callaria.app.base.SingleLiveEvent

class ErrorSetter(private val receiver: SingleLiveEvent<Any>) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val e = p0 as Throwable
        receiver.setValue(e)
    }
}
