package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference

/** Saves the bank ownership response data to preferences and starts the timer on success. */
class OwnershipSuccessHandler(
    private val viewModel: BankOwnershipViewModel
) : (MyBank) -> Unit {
    override fun invoke(data: MyBank) {
        FPreference.apply {
            bank = data
            // The window ends 1,800,000 ms after the response. For example, a response at 1,000
            // gives 1,801,000.
            bankTime = data.getResponseMilTime() + 1_800_000 // 30 minutes
            requestTime = data.getResponseMilTime()
            val identify = viewModel.identify
            // This key is compared by RemindCountHandler to detect a changed bank code or account.
            bankSync = identify.bankCode + identify.bankAccount
        }
        viewModel.startTimer()
    }
}
