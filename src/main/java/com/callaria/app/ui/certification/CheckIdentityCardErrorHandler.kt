/*
 * Passes each error it receives to the given SingleLiveEvent through postValue.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

class CheckIdentityCardErrorHandler(val receiver: SingleLiveEvent<Throwable>): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.postValue(throwable)
    }
}
