/*
 * Forwards any Throwable it is invoked with into the given SingleLiveEvent, so that event's
 * observers receive the error.
 */
package com.callaria.app.ui.order

import com.callaria.app.base.SingleLiveEvent

class AllCancelErrorAction(private val singleLiveEvent: SingleLiveEvent<Any>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        singleLiveEvent.setValue(e)
    }
}
