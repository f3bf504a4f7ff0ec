/*
 * Error handler for the authentication challenge request, which sets each Throwable as the
 * SingleLiveEvent value.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class AuthenticationChallengeErrorCallback(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        this.singleLiveEvent.value = p1
    }
}
