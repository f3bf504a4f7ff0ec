package com.callaria.app.ui.main.dw

import com.walletconnect.e50

class CoinDoWithdrawalOtpViewModelTimeStart1(val viewModel: e50) : (Long) -> Unit {

    private val THREE_MINUTES: Long = 3 * 60

    override fun invoke(it: Long) {
        // Tick 0 leaves 180 s, shown as 03:00. Tick 95 leaves 85 s, shown as 01:25.
        val timeLeftInSeconds = THREE_MINUTES - it
        viewModel.p.i(String.format("%02d:%02d", (timeLeftInSeconds / 60) % 60, timeLeftInSeconds % 60))
    }
}
