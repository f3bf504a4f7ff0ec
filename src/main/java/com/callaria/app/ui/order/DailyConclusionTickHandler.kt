/*
 * Turns each live TradeTick into a Conclusion for the view model's coin, copies the coin's b_close
 * onto it, and inserts it at index 0 so the newest trades lead.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.TradeTick

class DailyConclusionTickHandler(private val viewModel: DailyConclusionViewModel) : (TradeTick) -> Unit {
    override fun invoke(tick: TradeTick) {
        viewModel.items.add(0, Conclusion(tick.PRICE, tick.QTY, tick.TYPE, tick.TIME, viewModel.coin).also {
            it.b_close = viewModel.coin.b_close
        })
    }
}
