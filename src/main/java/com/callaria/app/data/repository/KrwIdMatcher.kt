/*
 * Predicate that is true for the exchange coin whose id equals the captured integer id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin

internal class KrwIdMatcher(private val id: Int) : (ExchangeCoin) -> Boolean {
    override fun invoke(exchangeCoin: ExchangeCoin): Boolean = id == exchangeCoin.id
}
