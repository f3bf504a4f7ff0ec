/*
 * Predicate matching the Market whose id equals the captured exchange coin's id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Market

internal class MarketIdMatcher(private val data: ExchangeCoin) : (Market) -> Boolean {
    override fun invoke(market: Market): Boolean = data.id == market.id
}
