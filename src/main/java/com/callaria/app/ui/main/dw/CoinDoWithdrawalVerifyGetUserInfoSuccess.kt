package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Identify
import com.walletconnect.j42

/**
 * Publishes the fetched identity to userInfo, which the name check reads.
 */
class CoinDoWithdrawalVerifyGetUserInfoSuccess(private val userInfo: j42<Any?>) : (Identify) -> Unit {
    override fun invoke(ui: Identify) {
        userInfo.setValue(ui)
    }
}
