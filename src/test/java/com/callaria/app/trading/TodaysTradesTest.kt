package com.callaria.app.trading

import androidx.appcompat.app.AppCompatActivity
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.order.DailyConclusionViewModel
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import com.walletconnect.c0
import com.walletconnect.mi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 4: the order screen's trades page lists today's trades of the market, newest first. */
@RunWith(RobolectricTestRunner::class)
class TodaysTradesTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).database.saveAll(c0.g(mi.b().getMarkets()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).setExchangeCoins().blockingAwait()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aTradeOnTheMarketIsShownFirstOnTheTradesPage() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        screen.setup()
        val btc = MarketRepository.getInstance(app).exchangeCoinMap.values.first { it.dealCoinCode == "BTC" && it.baseCoinCode == "KRW" }
        // another trader buys at the best ask: a trade on the market
        val market = server.state.market.markets.getValue(btc.id)
        val ask = server.state.market.book(market, Side.SELL).first().price
        server.state.placeOrder("demo@callaria.test", btc.id.toString(), Side.BUY, ask.toPlainString(), market.minTrade.toPlainString())

        val trades = DailyConclusionViewModel(app, btc)
        trades.refresh()
        val deadline = System.currentTimeMillis() + 10_000
        while (trades.items.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val newest = trades.items.first()
        assertEquals(0, ask.compareTo(newest.price))
        assertEquals(0, market.minTrade.compareTo(newest.amount))
    }
}
