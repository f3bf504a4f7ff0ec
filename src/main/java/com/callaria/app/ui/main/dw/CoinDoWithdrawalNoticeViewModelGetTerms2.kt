package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Forwards a terms loading failure unchanged to receiver.setValue.
 */
class CoinDoWithdrawalNoticeViewModelGetTerms2(val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        receiver.setValue(it)
    }
}
