package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Forwards a withdrawal request failure unchanged to receiver.setValue.
 */
class CoinDoWithdrawalOtpViewModelSend4(val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        receiver.setValue(it)
    }
}
