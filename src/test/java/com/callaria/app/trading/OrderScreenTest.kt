package com.callaria.app.trading

import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Tick
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.order.PriceAlarmActivity
import com.callaria.app.ui.order.TradeFragment
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import com.walletconnect.ActivityPriceAlarmBinding
import com.walletconnect.CoinDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.RoundingMode

/** Jobs 5, 10, 6 and 8: a coin's order screen from its row: the star (and the favourites tab), price alarms, a market buy, the book's rates, the own open orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the alarm list sits below the form
class OrderScreenTest {
    private val email = "otp@callaria.test"

    @Test
    fun theOrderScreenOfARow() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        TradingKit.login(main, server)
        val order = TradingKit.openOrder(main, "BTC")
        val btc = order.model
        assertEquals("0", waitFor { order.viewModel.alarmCount.get() })
        val trade = order.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
        TradingKit.bookShown(trade) // the server's updates for the member reach the screen from here on

        // the star adds the market to the favourites
        StartKit.click(order.findViewById(R.id.favorites_))
        assertEquals(btc.id.toString(), waitFor { server.state.requests("/v1/fav/insert").firstOrNull() }.params["mkidx"])

        // the alarm button: the price alarms, one added and deleted again
        StartKit.click(order.findViewById(R.id.alarm_))
        val alarms = StartKit.next(order, PriceAlarmActivity::class.java)
        val price = btc.close.add(btc.callUnit.multiply(BigDecimal.TEN))
        (alarms.binding as ActivityPriceAlarmBinding).priceEditText.setText(price.toPlainString())
        StartKit.click(alarms.findViewById(R.id.add_alarm_))
        val row = waitFor { StartKit.findView(alarms.window.decorView) { (it.tag as? Tick)?.price?.compareTo(price) == 0 && it.hasOnClickListeners() } }
        StartKit.click(row)
        waitFor { alarms.viewModel.items.takeIf { it.isEmpty() } }
        assertTrue(server.state.received.any { it.path.startsWith("/v2/priceNoti/removeTick/") })

        // a market buy of 100,000 KRW, confirmed in the order dialog, fills at the best asks
        val coinsBefore = server.state.balance(email, "BTC").available
        StartKit.click(trade.binding.subtitleView) // the quick (market order) menu
        StartKit.click(trade.requireView().findViewById(R.id.market_price_))
        TradingKit.keys(trade, R.id.reset_, R.id.one_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.ok_)
        assertEquals("100,000", trade.requireView().findViewById<TextView>(R.id.market_price_).text.toString())
        StartKit.click(trade.requireView().findViewById(R.id.all_buy_order_))
        StartKit.click(StartKit.shownDialog().findViewById(R.id.ok_))
        val sent = waitFor { server.state.requests("/v2/orders").firstOrNull { it.method == "POST" } }.json!!.asJsonObject
        assertEquals("MB", sent["type"].asString)
        waitFor { server.state.balance(email, "BTC").available.takeIf { it > coinsBefore } }
        // the fill's socket messages reach the screen first: its book frame comes last (the best ask shows the server's)
        val bestAsk = trade.binding.layoutContainer.getChildAt(14).findViewById<View>(R.id.price_)
        waitFor {
            val asks = synchronized(server.state) { server.state.market.book(server.state.market.markets.getValue(btc.id), Side.SELL) }.let { a -> a.filter { it.price.compareTo(a.first().price) == 0 } }
            (bestAsk.tag as? TradeHoga)?.takeIf { it.OC_PRICE.compareTo(asks.first().price) == 0 && it.AMOUNT_SUM.compareTo(asks.sumOf { o -> o.remaining }) == 0 }
        }

        // job 8: a bid at the best bid (a book row's price, 10% of the money) rests on the book; the list menu
        // shows it among the member's open orders and its cancel takes it off the book
        StartKit.click(trade.binding.titleView) // the buy menu
        val bestBid = trade.binding.layoutContainer.getChildAt(15).findViewById<View>(R.id.price_)
        val level = waitFor { bestBid.tag as? TradeHoga }
        // the level's rate against the previous close, in percent
        val previous = server.state.market.tickers.getValue(btc.id).bClose
        val rate = level.OC_PRICE.subtract(previous).divide(previous, 4, RoundingMode.HALF_UP).movePointRight(2).toPlainString() + "%"
        assertTrue("$rate in ${TradingKit.texts(bestBid)}", rate in TradingKit.texts(bestBid))
        StartKit.click(bestBid)
        StartKit.click(trade.requireView().findViewById(R.id.ten_))
        StartKit.click(trade.requireView().findViewById(R.id.buy_order_))
        StartKit.click(StartKit.shownDialog().findViewById(R.id.ok_))
        val bid = waitFor { server.state.market.openOrdersOf(server.state.account(email)).firstOrNull() }
        StartKit.click(trade.binding.nameView) // the list menu
        assertTrue(trade.binding.inputBinding.root.isShown)
        val list = order.supportFragmentManager.fragments.filterIsInstance<CoinDetailFragment>().single()
        val cancel = waitFor { StartKit.findView(list.requireView()) { (it.tag as? Order)?.id == bid.id && it.isShown } }
        StartKit.click(cancel)
        waitFor { bid.status.takeIf { it == "CC" } }
        waitFor { list.viewModel.orders.takeIf { it.none { o -> o.id == bid.id } } }

        // back on the main screen, the favourites tab lists the starred market
        order.finish()
        val exchange = StartKit.tabPage(main, StartKit.EXCHANGE) as ExchangeFragment
        exchange.binding.secondaryTabs.let { tabs -> StartKit.click(tabs.getTabAt(tabs.tabCount - 1)!!.view) }
        val favourites = waitFor { TradingKit.all(exchange).filterIsInstance<ExchangeFavListFragment>().firstOrNull() }.binding.itemContainer
        waitFor { (0 until favourites.childCount).map { favourites.getChildAt(it) }.firstOrNull { (it.tag as ExchangeCoin).id == btc.id && it.isShown } }
        // searched for its code, the starred market stays listed
        exchange.binding.searchInput.setText("BTC")
        waitFor { (0 until favourites.childCount).map { favourites.getChildAt(it) }.firstOrNull { (it.tag as ExchangeCoin).id == btc.id && it.isShown } }
        Unit
    }
}
