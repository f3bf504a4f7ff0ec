/*
 * Reacts to clicks in an order tab's menu, with the behaviour fixed by which constructor built it.
 * Kind 0 switches the trade fragment between quick and regular ordering: it sets the view model's
 * feeEnabled flag, stores the choice in FPreference, selects the matching order menu and relabels
 * the tab. Kind 1 reconfigures the tab for book or book-order mode, and shows a notice dialog
 * instead until book orders have been agreed to. Every path returns false.
 */
package com.walletconnect

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.main.dw.DwClickHandler
import com.callaria.app.ui.main.dw.bookOrderAgreed
import com.callaria.app.ui.order.BookFragment
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.ui.order.TradeFragment
import com.callaria.app.ui.order.TradeViewModel
import com.callaria.app.util.FPreference
import com.google.android.material.tabs.TabLayout

internal class OrderMenuListener : Dispatchable {
    /**
     * 0 means the quick/transaction switch and 1 means the book/book-order switch; it never
     * changes after construction.
     */
    private val kind: Int
    private val activity: OrderActivity
    private val tab: TabLayout.Tab

    /**
     * The tab-first argument order selects kind 0, and the reversed order in the other constructor
     * selects kind 1.
     */
    constructor(tab: TabLayout.Tab, activity: OrderActivity) {
        kind = 0
        this.tab = tab
        this.activity = activity
    }

    constructor(activity: OrderActivity, tab: TabLayout.Tab) {
        kind = 1
        this.activity = activity
        this.tab = tab
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                // The tab's custom view must hold a TextView with id text1; a null here makes the
                // non-null cast throw, even before the fragment type is checked.
                val view = tab.customView?.findViewById<View>(R.id.text1) as TextView
                val fragment =
                    activity.supportFragmentManager.findFragmentById(R.id.content_frame_)
                // With any other fragment in content_frame_, nothing changes, not even the stored
                // preference.
                if (fragment is TradeFragment) {
                    val quick: Boolean
                    val type: FConstant.OrderMenuType?
                    quick = item.itemId == R.id.quick_
                    (fragment.viewModel as TradeViewModel)
                        .feeEnabled.set(quick)
                    // quick is true only for the quick_ item, so every other item id selects
                    // regular ordering in both the view model and the preference.
                    FPreference.tradeQuick = quick
                    // Example: the quick_ item gives menu type QUICK and the QUICK tab title; any
                    // other item gives BUY and the TRANSACTION title.
                    type = if (quick) {
                        FConstant.OrderMenuType.QUICK
                    } else {
                        FConstant.OrderMenuType.BUY
                    }
                    fragment.selectOrderMenu(type)
                    view.text = activity.getString(
                        (if (quick) FConstant.OrderTabMenu.QUICK else FConstant.OrderTabMenu.TRANSACTION).titleRes()
                    )
                }
                return false
            }
            else -> {
                // When the book fragment is showing, only book_order_ is acted on; otherwise only
                // book_ is, and other item ids return at once.
                val isBook = activity.supportFragmentManager.findFragmentById(R.id.content_frame_) is BookFragment
                val itemId = item.itemId
                val menu: FConstant.OrderTabMenu
                if (isBook) {
                    if (itemId != R.id.book_order_) {
                        return false
                    }
                    // Until bookOrderAgreed is set, the notice dialog is shown instead and the
                    // tab is left unchanged.
                    if (!FPreference.bookOrderAgreed) {
                        MessageDialog3(
                            Gravity.START,
                            activity.context,
                            DwClickHandler(9, activity, tab)
                        )
                            .showFromResources(
                                R.string.book_order_notice_title,
                                R.string.book_order_notice_content,
                                R.string.cancel,
                                R.string.confirm
                            )
                        return false
                    }
                    menu = FConstant.OrderTabMenu.BOOKORDER
                } else {
                    if (itemId != R.id.book_) {
                        return false
                    }
                    menu = FConstant.OrderTabMenu.BOOK
                }
                // Reached only when the item id matched and, in the book fragment, the agreement
                // flag is already set.
                OrderActivity.configureTab(activity, tab, menu)
            }
        }
        return false
    }
}
