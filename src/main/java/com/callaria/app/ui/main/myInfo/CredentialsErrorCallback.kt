/*
 * Error handler for the credential status request, which sets each Throwable as the
 * SingleLiveEvent value.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class CredentialsErrorCallback(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        singleLiveEvent.value = error
    }
}
