package com.walletconnect

import android.view.ViewTreeObserver
import android.view.View
import com.callaria.app.ui.order.BookFragment
import com.callaria.app.ui.order.BookOrderFragment
import com.callaria.app.ui.order.TradeFragment

/**
 * Layout listener of the 30-row order books (kind 4 the book tab, 5 the book-order tab, 6 the trade tab): once the book
 * is laid out, its scroll view shows the middle of the book (where asks meet bids), then the
 * listener removes itself.
 */
class BookCenterLayoutListener(private val target: Any, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scrollView: android.view.ViewGroup
        val content: View
        if (kind == 4) {
            scrollView = (target as BookFragment).binding.scrollView
            content = scrollView.getChildAt(0)
        } else if (kind == 5) {
            scrollView = (target as BookOrderFragment).binding.scrollView
            content = target.binding.optionsLayout
        } else {
            scrollView = (target as TradeFragment).binding.scrollView
            content = target.binding.layoutContainer
        }
        if (content.height > 0) {
            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            scrollView.scrollTo(0, (content.height - scrollView.height) / 2)
        }
    }
}
