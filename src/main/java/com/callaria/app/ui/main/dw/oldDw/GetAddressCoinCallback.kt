/*
 * Records the coin id on the view model's authentication address, then returns the
 * authorized-address request for that coin, wrapped by networkThreadSingle with a loading
 * consumer.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Coin
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

/**
 * 获取地址页面将Coin对象转换成 授权地址获取请求回调
 */
internal class GetAddressCoinCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Coin) -> Any) {

    override fun invoke(coin: Coin): Any{
        viewModel.authenticationAddress.cidx = coin.id
        return viewModel.networkThreadSingle(ApiServices.apiV1().getAuthAddress(coin.id),
                LoadingStateConsumer(viewModel.loading, 10))
    }

}
