package com.walletconnect

import com.callaria.app.ui.main.investment.InvestmentFragment

class InvestmentActionRunnable(
    val target: InvestmentFragment,
    val actionId: Int
) : Runnable {

    override fun run() {
        // actionId 0 clicks the header layout; any other value clears observableWallets, then refreshes.
        when (actionId) {
            0 -> {
                target.binding.headerView.headerLayout.performClick()
            }
            else -> {
                target.viewModel.observableWallets.clear()

                target.viewModel.refresh()
            }
        }
    }
}
