/*
 * Sets the given single live event's value to whatever error it receives.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

internal class OnDataErrorSetter(
    private val receiver: SingleLiveEvent<Any>
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        receiver.setValue(t)
    }
}
