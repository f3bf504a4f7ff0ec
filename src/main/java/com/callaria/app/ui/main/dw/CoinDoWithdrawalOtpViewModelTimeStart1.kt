/*
 * Turns each countdown tick into mm:ss text for the send button.
 */
package com.callaria.app.ui.main.dw

import com.walletconnect.WithdrawalOtpViewModel

class CoinDoWithdrawalOtpViewModelTimeStart1(val viewModel: WithdrawalOtpViewModel) : (Long) -> Unit {

    private val THREE_MINUTES: Long = 3 * 60

    override fun invoke(it: Long) {
        val timeLeftInSeconds = THREE_MINUTES - it
        // For example, tick 75 leaves 105 seconds, which shows as 01:45.
        viewModel.sendButtonText.setValue(String.format("%02d:%02d", (timeLeftInSeconds / 60) % 60, timeLeftInSeconds % 60))
    }
}
