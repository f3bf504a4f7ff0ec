/*
 * Posts every error, null included, to the given SingleLiveEvent.
 */
package com.callaria.app.ui.login

import com.callaria.app.base.SingleLiveEvent

internal class SmsSendOnError(private val receiver: SingleLiveEvent<Any?>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        receiver.postValue(throwable)
    }
}
