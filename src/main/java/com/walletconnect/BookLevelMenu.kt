package com.walletconnect

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.callaria.app.R

/**
 * The menu of a book-order level that holds the user's own orders on that side: order again at
 * this price, or cancel the own orders there. show() opens it at the tapped button.
 */
class BookLevelMenu(private val anchor: View, private val listener: PopupMenu.OnMenuItemClickListener) {
    fun show() {
        val popup = PopupMenu(anchor.context, anchor)
        popup.menuInflater.inflate(R.menu.book_order_level, popup.menu)
        popup.setOnMenuItemClickListener(listener)
        popup.show()
    }
}
