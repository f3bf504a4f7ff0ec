package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.kr1

internal class KrwDoWithdrawalStep2ViewModelSend2(private val viewModel: kr1) :
    (Throwable) -> Unit {

    /**
     * Runs on every transfer failure and leaves n as an empty string.
     */
    override fun invoke(e: Throwable) {
        viewModel.d()
        viewModel.n.i("")
    }
}
