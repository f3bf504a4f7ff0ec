package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Reports the fetch error through f, unlike the check handlers, which use i.
 */
class CoinDoWithdrawalVerifyGetUserInfoError(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        singleLiveEvent.setValue(t)
    }
}
