package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

/**
 * Forwards an SMS request failure unchanged to receiver.setValue.
 */
class CoinDoWithdrawalOtpViewModelGetSmsValidators5(val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        receiver.setValue(it)
    }
}
