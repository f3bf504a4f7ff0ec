/*
 * Saves a received coin in the coin repository first, then publishes that same coin on the model's
 * coinData.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository

internal class CoinDataHandler(private val model: CoinDwViewModel) : (Coin) -> Unit {
    override fun invoke(coin: Coin) {
        CoinRepository.getInstance(model.activity).saveCoin(coin)
        model.coinData.setValue(coin)
    }
}
