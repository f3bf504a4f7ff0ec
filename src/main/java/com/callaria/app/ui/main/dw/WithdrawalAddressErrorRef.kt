/*
 * Takes any Throwable it receives and sets it as the value of the given SingleLiveEvent.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

class WithdrawalAddressErrorRef(private val liveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        liveEvent.value = it
    }
}
