package com.callaria.app.trading

import android.view.ViewGroup
import android.webkit.WebView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.CoinInfo
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.order.ChartFragment
import com.callaria.app.ui.order.CoinInfoFragment
import com.callaria.app.ui.view.PageRecyclerView2
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import com.walletconnect.ChartRenderers
import com.walletconnect.ClickHandler2
import com.walletconnect.DailyConclusionFragment
import com.walletconnect.DailyPriceFragment
import com.walletconnect.ft1
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Jobs 7 and 9: the order screen's book, price (today's trades, daily prices), chart and coin info tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall screen: the tabs' pages sit below the order screen's header (30 trade rows still scroll)
class OrderTabsTest {
    @Test
    fun theTabsOfTheOrderScreen() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        val clock = TestScheduler() // the hours of the header chart's hourly refresh
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val order = try { TradingKit.openOrder(main, "BTC") } finally { RxJavaPlugins.setComputationSchedulerHandler(null) }
        val btc = order.model
        val market = server.state.market.markets.getValue(btc.id)
        val ask = server.state.market.book(market, Side.SELL).first().price
        repeat(41) { server.state.placeOrder("demo@callaria.test", btc.id.toString(), Side.BUY, ask.toPlainString(), market.minTrade.toPlainString()) }
        fun tab(i: Int) = order.binding.tabLayout.getTabAt(i)!!.select().also { StartKit.idle(500) }
        fun <F> shown(type: Class<F>): F = waitFor { order.supportFragmentManager.fragments.flatMap { TradingKit.all(it) }.filterIsInstance(type).firstOrNull() }

        // the book tab: 15 asks and 15 bids from the exchange's book
        tab(1)
        val book = waitFor { MarketRepository.getInstance(app).cache[btc.id] as? TradeHoga }
        assertEquals(15, book.S.size)
        assertEquals(15, book.B.size)

        // the chart tab draws the market's prices from its page
        tab(2)
        val web = shown(ChartFragment::class.java).requireView().let { StartKit.findView(it) { v -> v is WebView } as WebView }
        assertEquals("file:///android_asset/chart_client/index.html?symbol=BTC/KRW&interval=1D", shadowOf(web).lastLoadedUrl)
        assertTrue(app.assets.open("chart_client/index.html").reader().readText().contains("/history?symbol="))

        // the price tab: today's trades, newest first, and the daily prices
        tab(3)
        val trades = waitFor { shown(DailyConclusionFragment::class.java).viewModel.items.firstOrNull() }
        assertEquals(0, ask.compareTo(trades.price))
        // scrolled to its end, the list loads the next page (30 a page; a page repeats the last row before) until one brings none
        val conclusions = shown(DailyConclusionFragment::class.java)
        val list = StartKit.findView(conclusions.requireView()) { it is PageRecyclerView2 } as PageRecyclerView2
        assertEquals(41, waitFor { list.scrollBy(0, 5000); conclusions.viewModel.items.map { it.index }.toSet().size.takeIf { it == 41 } })
        assertEquals(listOf("", "12", "1"), waitFor { server.state.requests("/v2/orders/tick").map { it.params["index"].orEmpty() }.takeIf { "1" in it } }.distinct())
        shown(ClickHandler2::class.java).binding.viewPager.currentItem = 1
        assertTrue(waitFor { shown(DailyPriceFragment::class.java).viewModel.items.takeIf { it.isNotEmpty() } }.isNotEmpty())

        // the coin info tab
        tab(4)
        val info = waitFor { shown(CoinInfoFragment::class.java).viewModel.m.value as CoinInfo? }
        assertTrue(server.state.received.any { it.path == "/coininfo/BTC" })
        assertTrue(info.base != null)

        // back on the trade tab: its page alone is in the frame, the other tabs' pages are gone
        tab(0)
        assertEquals(1, order.findViewById<ViewGroup>(R.id.content_frame_).childCount)

        // the header chart's fetch fails while the exchange is down; an hour later, with the exchange back, it draws the trades
        server.close()
        clock.triggerActions()
        ExchangeServer.start().use { back ->
            back.state.placeOrder("demo@callaria.test", btc.id.toString(), Side.BUY, ask.toPlainString(), market.minTrade.toPlainString())
            clock.advanceTimeBy(1, TimeUnit.HOURS)
            assertEquals(2, waitFor { (ChartRenderers.get(order.findViewById(R.id.chart)) as? ft1)?.b?.takeIf { it.size > 1 } }.size) // after the chart's zero start point
        }
    }
}
