/*
 * Posts any error, unchanged, as the value of the given single live event.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

internal class GetDataErrorSetter(
    private val receiver: SingleLiveEvent<Any>
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        receiver.setValue(t)
    }
}
