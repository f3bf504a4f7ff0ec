/*
 * Publishes a fetched withdrawal limit to the view model's withdrawalLimit, which the coin step
 * later reads for its limits.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.WithdrawalLimit

/**
 * 获取限额信息成功回调
 */
internal class GetDataLimitCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((WithdrawalLimit) -> Unit) {

    override fun invoke(limit: WithdrawalLimit){
        viewModel.withdrawalLimit.setValue(limit)
    }

}
