package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

/** Forwards send-virtual-account errors to the view model's single live event. */
class VirtualAccountErrorForwarder(
    private val target: SingleLiveEvent<Any>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error reaches observers instead of being thrown here.
        target.value = throwable
    }
}
