/*
 * When the add-address request succeeds, sets the view model's completed value to true.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.WithdrawalAddressViewModel

class WithdrawalAddressSuccessLambda(private val viewModel: WithdrawalAddressViewModel) : (WithdrawalAddress) -> Unit{
    override fun invoke(res: WithdrawalAddress) {
        viewModel.completed.value = true
    }
}
