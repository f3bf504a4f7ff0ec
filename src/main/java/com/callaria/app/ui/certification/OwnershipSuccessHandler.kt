package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference

/** Saves the bank ownership response data to preferences and starts the timer on success. */
class OwnershipSuccessHandler(
    private val viewModel: VbankStep3ViewModel
) : (MyBank) -> Unit {
    override fun invoke(data: MyBank) {
        FPreference.instance.apply {
            setBank(data)
            // The window ends 1,800,000 ms after the response. For example, a response at 1,000
            // gives 1,801,000.
            setBankTime(data.responseMilTime + 1_800_000) // 30 minutes
            setRequestTime(data.responseMilTime)
            val identify = viewModel.identify
            // This key is compared by RemindCountHandler to detect a changed bank code or account.
            setBankSync(identify.bankCode + identify.bankAccount)
        }
        viewModel.startTimer()
    }
}
