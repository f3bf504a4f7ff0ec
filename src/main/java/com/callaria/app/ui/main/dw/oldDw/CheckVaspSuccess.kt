/*
 * Handles a completed VASP check: shows a confirmation toast, stores the returned verification
 * UUID as the view model's otpCode (empty when absent) and sets showError to true.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.model.Vasp
import com.callaria.app.util.FUtils

import io.reactivex.functions.Consumer

class CheckVaspSuccess internal constructor(private val viewModel: CoinDoWithdrawalStep2ViewModel) :
    Consumer<Vasp> {
    override fun accept(vasp: Vasp) {
        FUtils.showShortToastRes(viewModel.activity, R.string.vasp_check_complete)

        viewModel.otpCode = vasp.verificationUuid ?: ""
        viewModel.showError.set(true)
    }
}
