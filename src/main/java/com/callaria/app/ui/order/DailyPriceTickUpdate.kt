/*
 * Merges each live TradeTick's price and quantity into the entry at index 0. A tick that arrives
 * while the list is empty is dropped.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.TradeTick

class DailyPriceTickUpdate(private val viewModel: DailyPriceViewModel) : (TradeTick) -> Unit {
    override fun invoke(tick: TradeTick) {
            //merge
        if (viewModel.items.size > 0) {
            // The first entry is removed, updated and put back at the same index.
            val first = viewModel.items.removeAt(0)
            first.addAmount(tick.PRICE, tick.QTY)
            viewModel.items.add(0, first)
        }
    }
}
