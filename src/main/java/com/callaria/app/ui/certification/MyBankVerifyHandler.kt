/*
 * Accepts a verified bank profile only when its mchtCustNm equals identify.name, storing it in
 * selectedBankName; otherwise it shows the error_bank_account_name notice.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.model.MyBank
import com.walletconnect.MessageDialog2

internal class MyBankVerifyHandler(private val viewModel: IdentificationStep4ViewModel) : (MyBank) -> Unit {

    override fun invoke(bankProfile: MyBank) {
        // The comparison is exact, so a difference in case or spacing counts as a mismatch.
        if (bankProfile.mchtCustNm != viewModel.identify.name) {
            MessageDialog2(viewModel.activity).showResIdsWithListener(R.string.notice2, R.string.error_bank_account_name, R.string.confirm, null)
        } else {
            viewModel.selectedBankName.value = bankProfile
        }
    }
}
