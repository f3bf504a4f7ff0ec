/*
 * After a passed name check, shows AsyncVerifyDialog and stores resultId (or "" when null) if
 * address.supportedMode equals exactly "ASYNC"; otherwise it shows a toast. It then copies
 * engName1 and engName2 from userInfo into address as surname and givenName, using "" when
 * missing. Finally it sets verified, so the next button press moves on.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.Vasp
import com.callaria.app.util.FUtils
import com.walletconnect.AsyncVerifyDialog

class CoinDoWithdrawalVerifyCheckNameSuccess(private val viewModel: CoinDoWithdrawalVerifyViewModel) : (Vasp) -> Unit {
    override fun invoke(v: Vasp) {
        if (this.viewModel.address.supportedMode == "ASYNC") {
            AsyncVerifyDialog(this.viewModel.activity).show()

            this.viewModel.address.resultId = v.resultId ?: ""
        } else
            FUtils.showShortToastRes(this.viewModel.activity, R.string.verify_check_complete)

        this.viewModel.address.also {
            it.surname = (this.viewModel.userInfo.value as Identify?)?.engName1 ?: ""
            it.givenName = (this.viewModel.userInfo.value as Identify?)?.engName2 ?: ""
        }

        this.viewModel.verified.set(true)
    }
}
