package com.callaria.app.trading

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.shownDialog
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.order.BookOrderFragment
import com.callaria.app.util.FPreference
import com.callaria.app.ui.main.dw.bookOrderAgreed
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: the book tab's menu -> the book-order notice -> the book-order tab: a one-tap order at a level's price, cancel-all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BookOrderTest {
    private val email = "otp@callaria.test"

    @After
    fun reset() { FPreference.bookOrderAgreed = false }

    /** The shown popup menu's list (the tab's menu is a window of its own). */
    private fun popupList(): ListView = waitFor {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        views.reversed().firstNotNullOfOrNull { StartKit.findView(it) { v -> v is ListView && v.isShown } as ListView? }
    }

    @Test
    fun oneTapBookOrderAndCancelAll() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        TradingKit.login(main, server)
        val order = TradingKit.openOrder(main, "BTC")
        val btc = order.model

        // the book tab, tapped again: its menu; "book order" shows the notice, its confirm opens the book-order tab
        val bookTab = order.binding.tabLayout.getTabAt(1)!!
        bookTab.select(); StartKit.idle(500)
        bookTab.select(); StartKit.idle(500)
        val menu = popupList()
        val item = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.book_order_ }
        menu.performItemClick(menu.getChildAt(item), item, menu.adapter.getItemId(item))
        StartKit.click(shownDialog().findViewById(R.id.right_))
        assertTrue(FPreference.bookOrderAgreed)
        val page = waitFor { order.supportFragmentManager.fragments.filterIsInstance<BookOrderFragment>().firstOrNull()?.takeIf { it.isResumed } }

        // a tap on "buy" at the best bid's row: confirmed, the order rests on the exchange's book at that price
        val rows = page.binding.optionsLayout
        val buy = waitFor { (15 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.buy_order_) }.firstOrNull { (it.tag as? TradeHoga)?.OC_PRICE?.signum() == 1 } }
        val price = (buy.tag as TradeHoga).OC_PRICE
        StartKit.click(buy)
        StartKit.click(shownDialog().findViewById(R.id.ok_))
        val sent = waitFor { server.state.requests("/v2/orders").firstOrNull { it.method == "POST" } }.json!!.asJsonObject
        assertEquals(0, price.compareTo(sent["price"].asBigDecimal))
        val market = server.state.market.markets.getValue(btc.id)
        val mine = waitFor { server.state.market.book(market, Side.BUY).firstOrNull { it.account.email == email } }
        assertEquals(0, price.compareTo(mine.price))

        // cancel-all of the buy side, confirmed: no open order of the member is left
        waitFor { page.viewModel.buyOrders.takeIf { it.isNotEmpty() } }
        StartKit.click(page.requireView().findViewById(R.id.buy_all_cancel_))
        StartKit.click((shownDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val cancel = waitFor { server.state.requests("/v2/ordersCancel").firstOrNull() }.json!!.asJsonArray
        assertEquals(listOf(mine.id), cancel.map { it.asJsonObject["orgSeq"].asString })
        waitFor { server.state.market.book(market, Side.BUY).none { it.account.email == email }.takeIf { it } }

        // with no open order left on that side, cancel-all only says so and sends nothing
        waitFor { page.viewModel.buyOrders.takeIf { it.isEmpty() } }
        StartKit.click(page.requireView().findViewById(R.id.buy_all_cancel_))
        StartKit.viewWithText(order.window.decorView, order.getString(R.string.order_is_empty))
        assertEquals(1, server.state.requests("/v2/ordersCancel").size)
    }
}
