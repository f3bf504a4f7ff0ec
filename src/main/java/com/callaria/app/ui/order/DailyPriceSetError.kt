/*
 * Error callback that publishes each Throwable as the value of the given SingleLiveEvent.
 */
package com.callaria.app.ui.order

import com.callaria.app.base.SingleLiveEvent

class DailyPriceSetError(private val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.setValue(error)
    }
}
