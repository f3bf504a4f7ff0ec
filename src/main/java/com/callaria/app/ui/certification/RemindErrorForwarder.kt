package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

/** Forwards remind-count errors to the view model's single live event. */
class RemindErrorForwarder(
    private val target: SingleLiveEvent<Any>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error is handed to observers instead of being thrown here.
        target.value = throwable
    }
}
