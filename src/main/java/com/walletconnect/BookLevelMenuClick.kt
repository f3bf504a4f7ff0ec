package com.walletconnect

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.callaria.app.R
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.order.BookOrderFragment

/**
 * The choice in a book-order level's menu (BookLevelMenu; kind 0 a buy level, 1 a sell level): order at the
 * level's price, or cancel the user's own orders at that price.
 */
class BookLevelMenuClick(private val fragment: BookOrderFragment, private val hoga: TradeHoga, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.book_level_order_ -> fragment.viewModel.confirmOrder(hoga)
            R.id.book_level_cancel_ -> fragment.viewModel.confirmCancelAll(hoga)
        }
        return true
    }
}
