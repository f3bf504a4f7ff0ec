/*
 * Ignores its Unit input and builds the coin-info request for the view model's current coin id,
 * with no loading consumer.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.ApiServices

/**
 * 构建获取币信息请求的转换
 */
internal class GetDataCoinsMapper(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Unit) -> Any) {

    override fun invoke(it: Unit): Any{
        return viewModel.networkThreadSingle(ApiServices.apiV1().getCoins(viewModel.coin.id), null)
    }

}
