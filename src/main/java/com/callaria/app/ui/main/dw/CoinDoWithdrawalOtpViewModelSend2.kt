/*
 * Error callback that empties viewModel.inputCode and ignores the Throwable itself.
 */
package com.callaria.app.ui.main.dw

import com.walletconnect.WithdrawalOtpViewModel

class CoinDoWithdrawalOtpViewModelSend2(val viewModel: WithdrawalOtpViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.inputCode.setValue("")
    }
}
