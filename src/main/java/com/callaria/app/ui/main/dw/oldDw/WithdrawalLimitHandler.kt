/*
 * Publishes a fetched withdrawal limit into the view model's withdrawalLimit LiveData, replacing
 * any earlier value.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.WithdrawalLimit
import com.walletconnect.WithdrawViewModel

class WithdrawalLimitHandler(val viewModel: WithdrawViewModel) : (WithdrawalLimit) -> Unit {
    override fun invoke(t: WithdrawalLimit) {
        viewModel.withdrawalLimit.setValue(t)
    }
}
