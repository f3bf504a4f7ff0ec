package com.callaria.app.core

import android.view.View
import java.math.BigDecimal
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.idle
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.ui.view.CountDownView
import com.callaria.standin.BoardItem
import com.callaria.standin.ExchangeServer
import com.callaria.standin.MarketDef
import com.callaria.standin.Side
import com.walletconnect.ChartRenderers
import com.walletconnect.ft1
import com.walletconnect.NoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shared views on the screens of the start: the popup notices' auto pager, the exchange list's countdown to a market's opening, the order screen's line chart. */
@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {

    @Test
    fun noticesPageOnAMarketOpensWhenItsCountdownEndsAndItsChartDrawsItsFills() {
        ExchangeServer.start().use { server ->
            server.state.support.board += BoardItem(900, 11, "Second notice", "Listing week", "", 0, System.currentTimeMillis())
            val m = server.state.market.markets.values.first { it.base.code == "USDT" }
            // two fills of that market before it closes for the test: bought at the lowest ask, sold at the highest bid
            val member = server.state.account("otp@callaria.test")
            server.state.market.place(member, m, Side.BUY, false, "1", BigDecimal("68840.01"), BigDecimal("0.001"))
            server.state.market.place(member, m, Side.SELL, false, "1", BigDecimal("68839.99"), BigDecimal("0.0005"))
            server.state.market.markets[m.id] = MarketDef(m.id, m.deal, m.base, m.callUnit, m.minTrade, m.minTradePrice, m.sort, m.topYn,
                System.currentTimeMillis() + 60_000)
            val main = StartKit.startApp()

            // the two popup notices (AutoViewPager): the next one comes after 5 seconds
            val notices = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<NoticeDialog>().lastOrNull() }
            val pager = notices.views().viewPager
            waitFor { pager.takeIf { it.adapter?.count == 2 && it.running } }
            assertEquals(0, pager.currentItem)
            idle(5_100)
            assertEquals(1, pager.currentItem)
            idle(1_000)
            pager.computeScroll() // a frame drawn
            assertEquals(pager.width, pager.scrollX) // and has slid fully in within a second
            StartKit.click(notices.findViewById(R.id.close_))

            // the USDT list: the market that opens in a minute counts down (CountDownView) on the server's clock
            val list = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is ExchangeUsdtListFragment } }
            val countDown = waitFor { StartKit.findView(list.requireView()) { it is CountDownView && it.isShown } }
            idle(62_000)
            assertEquals(View.GONE, (countDown.parent as View).visibility)

            // its order screen: the line chart (chart/view) draws the two fills, the higher price above the lower
            StartKit.click(generateSequence(countDown.parent as View) { it.parent as? View }.first { it.tag is ExchangeCoin })
            val chart = StartKit.next(main, OrderActivity::class.java).findViewById<View>(R.id.chart)
            val points = waitFor { (ChartRenderers.get(chart) as? ft1)?.b?.takeIf { it.size == 3 } }.drop(1) // after the chart's zero start point
            chart.viewTreeObserver.dispatchOnPreDraw()
            assertTrue(points.maxBy { it.b }.d < points.minBy { it.b }.d)
        }
    }
}
