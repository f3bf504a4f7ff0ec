/*
 * Handles a completed name verification and sets showError to true either way. In ASYNC supported
 * mode it opens AsyncVerifyDialog and stores the returned resultId on the withdrawal address,
 * empty when absent. In every other mode it only shows a completion toast.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.model.Vasp
import com.callaria.app.util.FUtils
import com.walletconnect.AsyncVerifyDialog

import io.reactivex.functions.Consumer

class CheckVerifyNameSuccess internal constructor(private val viewModel: CoinDoWithdrawalStep2ViewModel) :
    Consumer<Vasp> {
    override fun accept(vasp: Vasp) {
        viewModel.showError.set(true)
        if ("ASYNC" == viewModel.withdrawalAddress.supportedMode) {
            AsyncVerifyDialog(viewModel.activity).show()
            viewModel.withdrawalAddress.resultId = vasp.resultId ?: ""

        } else {
            FUtils.showShortToastRes(viewModel.activity, R.string.verify_check_complete)
        }
    }
}
