/*
 * Receives a loaded coin, makes the address area visible and publishes the coin through
 * coinLiveData to its observers.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin

import kotlin.jvm.functions.Function1

class OnCoinData(val viewModel: CoinDoDepositViewModel): Function1<Coin, Unit> {
    override fun invoke(it: Coin) {
        viewModel.addressVisible.set(true)
        viewModel.coinLiveData.value = it
    }

    fun accept(it: Coin) = invoke(it)
}
