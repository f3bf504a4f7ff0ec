package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Identify
import com.walletconnect.j42

/**
 * Forwards each Identify result unchanged to receiver.setValue.
 */
class CoinDoWithdrawalCheckViewModelGetUserInfo2(val receiver: j42<Any?>) : (Identify) -> Unit {

    override fun invoke(it: Identify) {
        receiver.setValue(it)
    }
}
