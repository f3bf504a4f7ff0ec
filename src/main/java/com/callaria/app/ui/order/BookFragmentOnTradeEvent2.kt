/*
 * Builds the side totals from the first row of each half of the book. Row 0 produces a sell total
 * posted to sellTotalHoga, and row 15 produces a buy total with isBuy = 1 posted to buyTotalHoga.
 * Each total takes exCoin, uses allAmount as AMOUNT_SUM and bothAmount as allAmount. Every other
 * row is ignored.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import com.callaria.app.data.model.TradeHoga
import kotlin.jvm.internal.Lambda

internal class BookFragmentOnTradeEvent2(private val bookFragment: BookFragment) : Lambda<Unit>(1), Function1<Any?, Unit>  {

        override fun invoke(data: Any?): Unit {
            val hoga = data as TradeHoga
            if (hoga.index == 0) {
                val total = TradeHoga()
                total.exCoin = hoga.exCoin
                total.AMOUNT_SUM = hoga.allAmount
                total.allAmount = hoga.bothAmount
                (bookFragment.viewModel as BookViewModel).sellTotalHoga.postValue(total)
            } else if (hoga.index == 15) {
                val total = TradeHoga()
                total.isBuy = 1
                total.exCoin = hoga.exCoin
                total.AMOUNT_SUM = hoga.allAmount
                total.allAmount = hoga.bothAmount
                (bookFragment.viewModel as BookViewModel).buyTotalHoga.postValue(total)
            }
        }
}
