package com.callaria.app.ui.order

import com.callaria.app.data.model.Market

/**
 * Passes only lists that hold at least one market.
 */
object NonEmptyFilter : (List<Market>) -> Boolean {
    override fun invoke(markets: List<Market>): Boolean {

        return markets.isNotEmpty()
    }
}
