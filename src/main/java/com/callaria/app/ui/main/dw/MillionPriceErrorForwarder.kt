/*
 * Forwards an error by setting it as the value of the given SingleLiveEvent, so that its observers
 * receive the Throwable.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

class MillionPriceErrorForwarder constructor(private val singleLiveEvent : SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        singleLiveEvent.value = e
    }

}
