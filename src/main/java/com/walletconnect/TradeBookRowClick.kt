package com.walletconnect

import android.view.View
import com.callaria.app.ui.order.TradeFragment

/**
 * A tap on an order-book row of the trade tab (kind 0 the amount side, 1 the price side; the row's
 * TradeHoga is the view's tag): TradeFragment.onHogaItemClick fills the form.
 */
class TradeBookRowClick(private val fragment: TradeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onHogaItemClick(v)
    }
}
