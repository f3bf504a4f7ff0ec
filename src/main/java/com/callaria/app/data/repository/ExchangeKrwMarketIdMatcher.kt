/*
 * Predicate matching the exchange coin whose id equals the captured coin's marketId rather than
 * the coin's own id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin

internal class ExchangeKrwMarketIdMatcher(private val data: Coin) : (ExchangeCoin) -> Boolean {
    override fun invoke(exchangeCoin: ExchangeCoin): Boolean = data.marketId == exchangeCoin.id
}
