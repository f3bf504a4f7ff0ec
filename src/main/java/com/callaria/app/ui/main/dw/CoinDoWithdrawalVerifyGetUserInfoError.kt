package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Reports the fetch error through setValue, as the check handlers do.
 */
class CoinDoWithdrawalVerifyGetUserInfoError(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        singleLiveEvent.setValue(t)
    }
}
