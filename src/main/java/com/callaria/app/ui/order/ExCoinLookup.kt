/*
 * Looks up the exchange coin whose id matches the dialog tick's mkidx, reading the tick each time
 * the callable is invoked.
 */
package com.callaria.app.ui.order

import android.content.Context
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository

internal class ExCoinLookup(private val context: Context, private val dialog: PriceAlarmDialog) :
    () -> ExchangeCoin? {
    override fun invoke(): ExchangeCoin? {
        return MarketRepository.getInstance(context)
            .getExchangeCoinById(dialog.tick.mkidx.toString())
    }
}
