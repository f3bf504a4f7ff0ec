/*
 * Function object that stores each received Throwable as the value of the wrapped SingleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.base.SingleLiveEvent

internal class WaitingRefundEtcListGetDataError(
    @JvmField val receiver: SingleLiveEvent<Any>
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.value = throwable
    }
}
