/*
 * Selector function that maps an exchange coin to its integer id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin

internal object ExchangeCoinIdSelector : (ExchangeCoin) -> Int {
    override fun invoke(exchangeCoin: ExchangeCoin): Int = exchangeCoin.id
}
