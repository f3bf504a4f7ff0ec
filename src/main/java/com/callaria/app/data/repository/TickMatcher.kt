/*
 * Accepts a trade tick only when its MKIDX equals the captured coin's id and both its PRICE and
 * its QTY are strictly positive.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.TradeTick
import java.math.BigDecimal

internal class TickMatcher(private val data: ExchangeCoin) : (TradeTick) -> Boolean {
    override fun invoke(tick: TradeTick): Boolean {
        return if (data.id == tick.MKIDX) {
            // Zero fails the test, so a tick with PRICE 100 and QTY 0 is rejected.
            if (tick.PRICE > BigDecimal.ZERO && tick.QTY > BigDecimal.ZERO) {
                true
            } else {
                false
            }
        } else false
    }
}
