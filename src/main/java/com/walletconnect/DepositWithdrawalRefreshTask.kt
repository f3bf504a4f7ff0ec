/*
 * Runnable that refreshes a deposit and withdrawal fragment: it drops the fragment's pending
 * subscriptions first, then, only when the session is logged in, turns on the view model's loading
 * flag and schedules coin work.
 */
package com.walletconnect

import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel

class DepositWithdrawalRefreshTask(val fragment: DepositWithdrawalFragment): Runnable {
    override fun run() {
        // Clearing runs even when logged out.
        fragment.disposables.clear()
        if (MyRepository.getInstance().session().myInfo.isLogin) {
            val viewModel = fragment.viewModel as DepositWithdrawalViewModel
            viewModel.loading.set(true)
            AppHelper.scheduleCoinWork(viewModel.activity)
        }
    }

}
