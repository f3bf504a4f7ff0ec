/*
 * Adapts one target object to several callback interfaces. Each override casts target to the type
 * it needs, so calling a method that does not match target's real type throws ClassCastException.
 */
package com.walletconnect

import android.view.MenuItem
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.ui.order.OrderViewModel
import com.callaria.app.ui.order.PriceAlarmActivity
import com.callaria.app.ui.order.PriceAlarmViewModel
import io.reactivex.functions.Predicate
import java.math.BigDecimal
import java.math.RoundingMode

class OrderMenuHandler(val target: Any) : Clickable, Predicate<Any>, Dispatchable {

    /**
     * mode is ignored, so this acts exactly like the single-argument constructor.
     */
    constructor(target: Any, mode: Int) : this(target)

    override fun `enableRefresh`() {
        (target as OrderActivity).run {
            (viewModel as OrderViewModel).opened.set(true)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (target as PriceAlarmActivity).run {
            (viewModel as PriceAlarmViewModel).run {
                var value = closePrice
                // itemId is read as a percent added to closePrice, and 0 keeps the price. For
                // example, id 5 on 200 adds 10.0000, and the sum is then floored to scale.
                if (item.itemId != 0) {
                    val extra = value * BigDecimal.valueOf(item.itemId.toLong())
                    val extraValue = extra.divide(BigDecimal.valueOf(100L), 4, RoundingMode.HALF_UP)

                    value = (value + extraValue).setScale(scale, RoundingMode.FLOOR)
                }
                priceText.setValue(value.toPlainString())
            }
            // Always returns false once priceText is set.
            false
        }
    }

    override fun test(t: Any): Boolean {
        // target must be a function that returns a Boolean.
        return (target as (Any) -> Any)(t) as Boolean
    }
}
