/*
 * Passes each wallet event from the coin's balance stream straight to the withdraw view model's
 * onData.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Wallet
import com.walletconnect.WithdrawViewModel

class UpdateBalanceFunction(private val receiver: WithdrawViewModel) : (Wallet) -> Unit {
    override fun invoke(walletEvent: Wallet) {
        receiver.onData(walletEvent)
    }
}
