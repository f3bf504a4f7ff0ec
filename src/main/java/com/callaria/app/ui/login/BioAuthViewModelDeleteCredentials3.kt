/*
 * Error callback that sets the received Throwable as the value of the given SingleLiveEvent, for
 * any kind of error.
 */
package com.callaria.app.ui.login

import com.callaria.app.base.SingleLiveEvent

internal class BioAuthViewModelDeleteCredentials3(
    private val singleLiveEvent: SingleLiveEvent<Throwable>,
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        singleLiveEvent.value = e
    }
}
