/*
 * Handles a passed VASP check: shows a toast and copies the returned verificationUuid into view
 * model m, storing "" when it is null. It also copies the entered names into m, then sets w and
 * liveData to true so the next complete_ press opens the check screen.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.model.Vasp
import com.callaria.app.util.FUtils
import com.walletconnect.CoinWithdrawalViewModel

class CoinDoWithdrawalVaspCheckVaspSuccess(private val viewModel: CoinWithdrawalViewModel) : (Vasp) -> Unit {
    override fun invoke(v: Vasp) {
        FUtils.showShortToastRes(viewModel.activity, R.string.vasp_check_complete)

        viewModel.m.also {
            it.uuid = v.verificationUuid ?: ""
            // Surname takes o when n is false and r otherwise, while givenName and coName always
            // take p and q.
            it.surname = if (!viewModel.n.get()) viewModel.o.value.toString().trim() else viewModel.r.value.toString().trim()
            it.givenName = viewModel.p.value.toString().trim()
            it.coName = viewModel.q.value.toString().trim()
        }

        viewModel.w.set(true)
        viewModel.liveData.setValue(true)
    }
}
