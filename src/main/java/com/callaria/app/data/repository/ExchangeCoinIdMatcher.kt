/*
 * Predicate that is true when a coin's id equals the captured coin's id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin

internal class ExchangeCoinIdMatcher(private val data: ExchangeCoin) : (ExchangeCoin) -> Boolean {
    override fun invoke(exchangeCoin: ExchangeCoin): Boolean = data.id == exchangeCoin.id
}
