package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference

/** Stores the bank account data from the server response into the view model and resets the saved bank state in preferences. */
class BankDataHandler(
    private val viewModel: BankOwnershipViewModel
) : (MyBank) -> Unit {
    override fun invoke(bank: MyBank) {
        val trdNo = bank.trdNo
        val identify = viewModel.identify
        // Keeps the server's transaction identifiers, which the final registration request sends.
        identify.trdNo = trdNo
        identify.mchtTrdNo = bank.mchtTrdNo
        identify.orgTrdDt = bank.orgTrdDt
        viewModel.liveData.value = true

        // Clears the saved ownership state, so a later remind check sees an expired window and a
        // non-matching sync key.
        FPreference.apply {
            bankSync = ""
            bankTime = 0L
            this.bank = MyBank()
        }
    }
}
