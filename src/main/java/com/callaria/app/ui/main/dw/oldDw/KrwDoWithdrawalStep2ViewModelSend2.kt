/*
 * Error side effect for the transfer: calls the view model's d() and then clears n to an empty
 * string.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.WithdrawalStep2ViewModel

internal class KrwDoWithdrawalStep2ViewModelSend2(private val viewModel: WithdrawalStep2ViewModel) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.d()
        viewModel.n.setValue("")
    }
}
