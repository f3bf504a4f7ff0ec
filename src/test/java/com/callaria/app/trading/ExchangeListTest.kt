package com.callaria.app.trading

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Board
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Job 4: the exchange tab's market lists under their header, sorted by a column and searched, with its banners and newest notice. */
@RunWith(RobolectricTestRunner::class)
class ExchangeListTest {
    @Test
    fun theMarketListsSortSearchBannerAndNotice() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        val list = TradingKit.krwList(main)
        val exchange = StartKit.tabPage(main, StartKit.EXCHANGE) as ExchangeFragment
        val markets = server.state.market.markets.values
        fun rows() = (0 until list.binding.linearLayout.childCount).map { list.binding.linearLayout.getChildAt(it) }
        assertEquals(markets.count { it.base.code == "KRW" }, rows().size)

        // the header names the rows' columns: the coin, its price, the change, the volume
        val header = exchange.requireView().findViewById<View>(R.id.cate_coin_name_).parent as ViewGroup
        assertEquals(listOf("Coin", "Price", "Change", "Volume"), (0 until header.childCount).map { TradingKit.texts(header.getChildAt(it)).first() })
        val columns = (rows().first() as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(0, (rows().first().tag as ExchangeCoin).close.compareTo(BigDecimal(TradingKit.texts(columns.getChildAt(1)).single().replace(",", ""))))
        assertTrue(TradingKit.texts(columns.getChildAt(2)).first().endsWith("%"))

        // the price column sorts the rows, highest first
        StartKit.click(exchange.requireView().findViewById(R.id.cate_market_price_))
        waitFor { rows().map { (it.tag as ExchangeCoin).close }.takeIf { it.isNotEmpty() && it == it.sortedDescending() } }

        // the search key shows only the matching coins
        exchange.binding.searchInput.setText("BTC")
        exchange.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val shown = waitFor { rows().filter { it.visibility == View.VISIBLE }.takeIf { it.size < rows().size } }
        assertTrue(shown.all { (it.tag as ExchangeCoin).let { c -> c.dealCoinCode.contains("BTC") || c.name.contains("BTC") } })

        // the BTC market tab
        exchange.binding.secondaryTabs.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString().contains("BTC") }.select() }
        val btc = waitFor { TradingKit.all(exchange).filterIsInstance<ExchangeBtcListFragment>().firstOrNull()?.takeIf { it.binding.content.childCount > 0 } }
        assertEquals(markets.count { it.base.code == "BTC" }, btc.binding.content.childCount)

        // the banner boards, a page each; a tap on the shown one opens its board's page
        val boards = waitFor { exchange.viewModel.items.takeIf { it.isNotEmpty() } }
        assertEquals(boards.size, exchange.binding.viewPager.adapter!!.itemCount)
        val banner = waitFor { StartKit.findView(exchange.binding.viewPager) { it.tag is Board && it.isShown } }
        StartKit.click(banner)
        assertEquals((banner.tag as Board).link, StartKit.next(main, WebActivity::class.java).intent.getParcelableExtra<com.callaria.app.data.model.WebBase>("_data")!!.url)

        // the newest notice, which opens its page
        val notice = waitFor { exchange.viewModel.notice.value }
        StartKit.click(exchange.requireView().findViewById(R.id.contents_))
        assertEquals(notice.link, (StartKit.next(main, WebActivity::class.java).intent.getParcelableExtra<com.callaria.app.data.model.WebBase>("_data"))!!.url)
    }
}
