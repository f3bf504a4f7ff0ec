/*
 * Fills in each tick's priceText, formatted to the view model's scale, and its baseCoin in place.
 * It then returns the same list object, not a copy.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Tick
import com.walletconnect.AmountFormat

internal class PriceAlarmTickMapper(private val model: PriceAlarmViewModel) : (List<Tick>) -> List<Tick> {

    override fun invoke(ticks: List<Tick>): List<Tick> {
        ticks.forEach { tick ->
            tick.priceText = AmountFormat.format(tick.price, model.scale)
            tick.baseCoin = model.coin.baseCoinCode
        }
        return ticks
    }
}
