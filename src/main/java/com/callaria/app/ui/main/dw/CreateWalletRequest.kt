/*
 * Chains wallet creation after a coin response by asking the API to create a wallet for the view
 * model's current coin, on the network that chooseNetwork picks from the flag.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

import kotlin.jvm.functions.Function1

class CreateWalletRequest(val viewModel: CoinDoDepositViewModel,
                          val b: Boolean): Function1<FResponse<Coin>, Any> {
    override fun invoke(it: FResponse<Coin>): Any {
        // The incoming coin response is not used, and the caller gets back whatever
        // networkThreadSingle returns.
        return viewModel.networkThreadSingle(ApiServices.apiV1().createWallet(
            viewModel.coin.id,
            viewModel.chooseNetwork(b)
        ), LoadingStateConsumer(viewModel.loading, 4))
    }
}
