/*
 * Passes any sign-up error Throwable unchanged into the wrapped SingleLiveEvent.
 */
package com.callaria.app.ui.login

import com.callaria.app.base.SingleLiveEvent

class SignUpErrorHandler(private val singleLiveEvent: SingleLiveEvent<Throwable>) : (Throwable) -> Unit {
    override operator fun invoke(e:Throwable) {
        singleLiveEvent.setValue(e)
    }
}
