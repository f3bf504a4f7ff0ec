package com.callaria.app.ui.main.dw

import com.walletconnect.e50

/**
 * Clears the entered code when the withdrawal request fails.
 */
class CoinDoWithdrawalOtpViewModelSend2(val viewModel: e50) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.q.i("")
    }
}
