package com.callaria.app.ui.order

import com.callaria.app.base.SingleLiveEvent

/**
 * Error callback that publishes the throwable by assigning it to a publicly exposed
 * SingleLiveEvent.
 */
class ListenerErrorSetter(val errorEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        errorEvent.value = throwable
    }
}
