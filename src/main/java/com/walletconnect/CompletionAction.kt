package com.walletconnect

import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.certification.IdentificationStep4_1ViewModel
import io.reactivex.functions.Action

/**
 * Completion actions. Kind 2: the 1-won code's countdown ran out, so the timer stops. Kind 3: the
 * OCR images are saved, so the view model reports done (its liveData turns true; the OCR screen
 * then returns the card).
 */
class CompletionAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // the SMS countdown of the non-resident foreigner's step 2 ran out: the code can be sent again
            1 -> (target as IdentifyViewModel3).apply {
                codeSent.set(true)
                phoneNumber.set(activity.getString(com.callaria.app.R.string.send_sms_number))
            }
            2 -> (target as IdentificationStep4_1ViewModel).isTimerRunning.set(false)
            3 -> (target as BaseViewModel).liveData.value = true
            // the SMS countdown of the wallet-add step 3 ran out: the code can be sent again
            5 -> (target as PrivateWalletAddStep3ViewModel).sendEnabled.set(true)
            // the sign request of the wallet-add step 4 went out (or failed)
            6 -> (target as PrivateWalletAddStep4ViewModel).loading.set(false)
        }
    }
}
