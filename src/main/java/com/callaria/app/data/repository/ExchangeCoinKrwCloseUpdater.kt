/*
 * Sets the coin's krw_close to the price of the repository's last KRW trade, then stores the
 * updated coin through putExchangeCoin.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal

internal class ExchangeCoinKrwCloseUpdater(private val repo: MarketRepository) : (ExchangeCoin) -> Unit {
    override fun invoke(exchangeCoin: ExchangeCoin) {
        exchangeCoin.krw_close = repo.getLastKrwTrade().price
        repo.putExchangeCoin(exchangeCoin)
    }
}
