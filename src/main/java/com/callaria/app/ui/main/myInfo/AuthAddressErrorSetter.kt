/*
 * Publishes any error it receives as the value of the given single live event, unchanged.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

internal class AuthAddressErrorSetter(
    private val receiver: SingleLiveEvent<Any>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.setValue(error)
    }
}
