/*
 * Tab listener for OrderActivity. Selecting a tab checks its index and shows that tab's fragment.
 * Reselecting the transaction tab or either book tab opens a popup menu themed with orderPopup and
 * anchored to the tab: the transaction tab inflates the orders menu, and the book tabs inflate the
 * books menu. Each popup gets an OrderMenuListener built from the same tab and activity.
 * Unselecting a tab does nothing.
 */
package com.walletconnect

import android.view.ContextThemeWrapper
import android.view.MenuInflater
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.order.OrderActivity
import com.google.android.material.tabs.TabLayout

class OrderTabListener(val activity: OrderActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        IndexHelper.check(tab.position)
        activity.showFragment(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        IndexHelper.check(tab.position)
        if (tab.position == FConstant.OrderTabMenu.TRANSACTION.index) {
            // The orderPopup style themes the context and also serves as the popup style.
            val menuHelper = MenuPopupHelper(
                ContextThemeWrapper(activity.context, R.style.orderPopup),
                tab.view, 0, R.style.orderPopup
            )
            MenuInflater(menuHelper.context).inflate(R.menu.orders, menuHelper.menu)
            menuHelper.listener = OrderMenuListener(tab, activity)
            val popup = menuHelper.popup
            // Opens only when not already showing, so repeated reselects don't stack popups.
            if (!popup.isShowing) {
                if (popup.anchorView == null) {
                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                }
                popup.showPopup(0, 0, false, false)
            }
        } else if (tab.position == FConstant.OrderTabMenu.BOOK.index || tab.position == FConstant.OrderTabMenu.BOOKORDER.index) {
            val menuHelper = MenuPopupHelper(
                ContextThemeWrapper(activity.context, R.style.orderPopup),
                tab.view, 0, R.style.orderPopup
            )
            MenuInflater(menuHelper.context).inflate(R.menu.books, menuHelper.menu)
            // The arguments come in the reverse order of the transaction case, which selects a
            // different OrderMenuListener constructor.
            menuHelper.listener = OrderMenuListener(activity, tab)
            val popup = menuHelper.popup
            if (!popup.isShowing) {
                if (popup.anchorView == null) {
                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                }
                popup.showPopup(0, 0, false, false)
            }
        }
    }
}
