/*
 * Maps an exchange coin to its getKrw value for the captured coin, and the override always returns
 * a non-null Any.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin

internal class ExchangeKrwForCoin(private val data: Coin) : (ExchangeCoin) -> Any? {
    override fun invoke(exchangeCoin: ExchangeCoin): Any = exchangeCoin.getKrw(data)
}
