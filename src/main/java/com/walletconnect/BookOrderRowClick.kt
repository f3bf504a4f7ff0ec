package com.walletconnect

import android.view.View
import com.callaria.app.ui.order.BookOrderFragment

/**
 * A tap on the buy or sell button of a book-order row (kinds 0, 1 the sell rows, 2, 3 the buy
 * rows; the row's TradeHoga is the view's tag): BookOrderFragment.onOrderClick.
 */
class BookOrderRowClick(private val fragment: BookOrderFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onOrderClick(v)
    }
}
