/*
 * Serves as the image-save error callback, posting each error to the given SingleLiveEvent.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

class SaveBitmapErrorHandler(val receiver: SingleLiveEvent<Throwable>): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.postValue(throwable)
    }
}
