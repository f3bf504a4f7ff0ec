package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.WithdrawalAddressAddViewModel

class WithdrawalAddressSuccessLambda(private val viewModel: WithdrawalAddressAddViewModel) : (WithdrawalAddress) -> Unit{
    override fun invoke(res: WithdrawalAddress) {
        viewModel.completed.value = true
    }
}
