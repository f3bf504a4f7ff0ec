/*
 * Mapping step in a wallet stream that saves each wallet to the market repository, then passes the
 * same object on.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository

import kotlin.jvm.functions.Function1

class StoreWallet(val viewModel: CoinDoDepositViewModel): Function1<Wallet, Wallet> {
    override fun invoke(it: Wallet): Wallet {
        // The repository is looked up on every call through the view model's activity.
        MarketRepository.getInstance(viewModel.activity).putWallet(it)
        return it
    }
}
