/*
 * RxJava Action for the SMS code screen; step 0 posts true to liveData, and any other step
 * restores the send button.
 */
package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.login.SmsViewModel
import io.reactivex.functions.Action

class ResendCodeAction(
    val step: Int,
    val viewModel: SmsViewModel
) : Action {

    override fun run() {
        when (step) {
            0 -> {
                viewModel.liveData.postValue(true)
            }

            else -> {
                // Sets the button label from the resend2 string, then re-enables sending.
                viewModel.sendButtonLabel.postValue(viewModel.activity.getString(R.string.resend2))
                viewModel.sendEnabled.postValue(true)
            }
        }
    }
}
