/*
 * Success handler for the ownership request. It stores the returned MyBank and its time window in
 * FPreference, tags the window with the current bank code plus account, and then starts the
 * countdown.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference

internal class SaveOwnershipFunction(private val viewModel: IdentificationStep4_1ViewModel) :
        (MyBank) -> Unit {

    override fun invoke(myBank: MyBank) {
        FPreference.bank = myBank
        // expires 30 minutes after the response time
        FPreference.bankTime = myBank.getResponseMilTime() + 1800000L
        // requestTime keeps the raw response time, without the window added.
        FPreference.requestTime = myBank.getResponseMilTime()
        // RemindCountFunction compares this value with the current bank code plus account to
        // decide whether the saved window still applies.
        FPreference.bankSync =
            viewModel.identify.run { bankCode + bankAccount }

        viewModel.startCountdown()
    }
}
