package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Forwards each user info failure unchanged to receiver.setValue.
 */
class CoinDoWithdrawalCheckViewModelGetUserInfo3(val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        receiver.setValue(it)
    }
}
