/*
 * Filter predicate that passes only lists of exchange coins with at least one element.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin

internal object NonEmptyExchangeCoinList : (List<ExchangeCoin>) -> Boolean {
    override fun invoke(coins: List<ExchangeCoin>): Boolean = coins.isNotEmpty()
}
