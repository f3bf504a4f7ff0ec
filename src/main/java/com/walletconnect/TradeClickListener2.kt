/*
 * Routes a book-order click to the fragment's view model. The order_ view confirms an order, and
 * any other view confirms cancelling all. Every action value takes the same branch. trade must be
 * a TradeHoga, or the cast fails.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.order.BookOrderFragment
import com.callaria.app.ui.order.BookOrderViewModel

class TradeClickListener2(
    private val fragment: BookOrderFragment,
    private val trade: Any?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) = when(action) {
        else -> with (fragment) {
            when (v.id) {
                R.id.order_ -> {
                    (viewModel as BookOrderViewModel).confirmOrder(trade as TradeHoga)
                }
                else -> { (viewModel as BookOrderViewModel).confirmCancelAll(trade as TradeHoga) }
            }
        }
    }
}
