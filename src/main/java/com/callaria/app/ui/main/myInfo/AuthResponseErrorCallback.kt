/*
 * Error handler that sets each Throwable it receives as the value of the given SingleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class AuthResponseErrorCallback(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        this.singleLiveEvent.value = p1
    }
}
