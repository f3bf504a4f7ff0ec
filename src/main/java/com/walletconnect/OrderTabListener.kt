package com.walletconnect

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.order.OrderActivity
import com.google.android.material.tabs.TabLayout

class OrderTabListener(val activity: OrderActivity) : TabLayout.OnTabSelectedListener {

    /**
     * The position is logged before it picks the fragment to show.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        h2.r(tab.position)
        activity.showFragment(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reselecting opens a menu only on the transaction, book and book-order tabs. Any other
     * position does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        h2.r(tab.position)
        if (tab.position == FConstant.OrderTabMenu.TRANSACTION.index) {
            val popup = PopupMenu(
                ContextThemeWrapper(activity.context, R.style.orderPopup),
                tab.view, 0, 0, R.style.orderPopup
            )
            popup.menuInflater.inflate(R.menu.orders, popup.menu)
            popup.setOnMenuItemClickListener(OrderMenuListener(tab, activity))
            // The tab view is the anchor of the menu.
            popup.show()
        } else if (tab.position == FConstant.OrderTabMenu.BOOK.index || tab.position == FConstant.OrderTabMenu.BOOKORDER.index) {
            val popup = PopupMenu(
                ContextThemeWrapper(activity.context, R.style.orderPopup),
                tab.view, 0, 0, R.style.orderPopup
            )
            popup.menuInflater.inflate(R.menu.books, popup.menu)
            // The arguments are in the opposite order from the transaction menu. That order picks
            // which OrderMenuListener constructor runs.
            popup.setOnMenuItemClickListener(OrderMenuListener(activity, tab))
            popup.show()
        }
    }
}
