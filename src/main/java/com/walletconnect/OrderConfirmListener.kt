package com.walletconnect

import android.view.View
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.order.BookOrderViewModel
import java.math.BigDecimal

/**
 * The confirm button of an order dialog; kind 2: a one-tap book order (BookOrderFragment) of the
 * quantity at the row's price.
 */
class OrderConfirmListener(
    private val kind: Int,
    private val viewModel: BookOrderViewModel,
    private val trade: TradeHoga,
    private val quantity: BigDecimal
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BookOrderViewModel.placeOrder(viewModel, trade, quantity)
    }
}
