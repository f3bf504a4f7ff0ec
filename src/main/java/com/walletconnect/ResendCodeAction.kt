package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.login.SmsViewModel
import io.reactivex.functions.Action

class ResendCodeAction(
    val step: Int,
    val viewModel: SmsViewModel
) : Action {

    override fun run() {
        // Step 0 only posts completion; any other step restores the resend label and re-enables
        // sending.
        when (step) {
            0 -> {
                viewModel.requestCompleted.post(true)
            }

            else -> {
                viewModel.sendButtonLabel.post(viewModel.activity.getString(R.string.resend2))
                viewModel.sendEnabled.post(true)
            }
        }
    }
}
