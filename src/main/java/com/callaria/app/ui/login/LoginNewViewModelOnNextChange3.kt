/*
 * Error callback that stores each received Throwable as the given SingleLiveEvent's value.
 */
package com.callaria.app.ui.login

import com.callaria.app.base.SingleLiveEvent

internal class LoginNewViewModelOnNextChange3(private val receiver: SingleLiveEvent<Throwable>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.value = throwable
    }
}
