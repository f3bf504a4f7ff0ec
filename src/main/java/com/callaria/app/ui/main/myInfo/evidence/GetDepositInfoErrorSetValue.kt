/*
 * Function object that stores each Throwable it is given as the value of the wrapped
 * SingleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.base.SingleLiveEvent

internal class GetDepositInfoErrorSetValue(
    @JvmField val receiver: SingleLiveEvent<Any>
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        receiver.value = error
    }
}
