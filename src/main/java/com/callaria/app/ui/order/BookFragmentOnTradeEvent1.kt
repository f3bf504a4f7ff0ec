/*
 * Called once for each order book row. Rows with index under 15 are matched against
 * BookViewModel.sellOrders, and all other rows against buyOrders. The matches replace the row's
 * sellOrder or buyOrder list. The row is then passed to setCoin with the fragment's data and the
 * close price from coinLive, and setCoin's return value is passed back.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeHoga
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/**
 * Attaches to each order book row the user's orders for which AmountFormat.sameNumber holds against the row's
 * OC_PRICE, then sets the coin and close price.
 */
internal class BookFragmentOnTradeEvent1(private val bookFragment: BookFragment) : Lambda<Any?>(1), Function1<Any?, Any?>  {

        override fun invoke(data: Any?): Any? {
            // Null or any value that is not a TradeHoga makes this cast throw before anything is
            // matched.
            val hoga = data as TradeHoga
            // Rows below index 15 are the sell side, the rest the buy side
            if (hoga.index < 15) {
                // When the list for this side is empty, sellOrder is left as it was instead of
                // being set to an empty list.
                if (!(bookFragment.viewModel as BookViewModel).sellOrders.isEmpty()) {
                    val orders = (bookFragment.viewModel as BookViewModel).sellOrders
                    val list = java.util.ArrayList<Order>()
                    for (order in orders) {
                        if (AmountFormat.sameNumber((order as Order).price, hoga.OC_PRICE)) {
                            list.add(order)
                        }
                    }
                    hoga.sellOrder = list
                }
            } else if (!(bookFragment.viewModel as BookViewModel).buyOrders.isEmpty()) {
                val orders = (bookFragment.viewModel as BookViewModel).buyOrders
                val list = java.util.ArrayList<Order>()
                for (order in orders) {
                    if (AmountFormat.sameNumber((order as Order).price, hoga.OC_PRICE)) {
                        list.add(order)
                    }
                }
                hoga.buyOrder = list
            }
            // data may be null and is passed through to setCoin. If coinLive holds no coin, the
            // close price falls back to zero.
            val exchangeCoin = bookFragment.data as ExchangeCoin?
            val coin = (bookFragment.viewModel as BookViewModel).coinLive.value as ExchangeCoin?
            return hoga.setCoin(exchangeCoin, coin?.close ?: BigDecimal.ZERO)
        }
}
