/*
 * Error callback that posts each Throwable to a SingleLiveEvent typed as Any, so that stream may
 * also carry non-error values.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

internal class KrwDoWithdrawalStep2ViewModelSend4(private val singleLiveEvent: SingleLiveEvent<Any>) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        singleLiveEvent.value = e
    }
}
