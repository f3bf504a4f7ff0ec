package com.callaria.app.trading

import androidx.appcompat.app.AppCompatActivity
import com.callaria.app.R
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.ui.order.OrderViewModel
import com.callaria.app.ui.order.OrderWebSocketListener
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
import java.math.BigDecimal

/** Job 2: the order screen's book follows the exchange's order book (15 ask and 15 bid levels). */
@RunWith(RobolectricTestRunner::class)
class OrderBookTest {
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
    fun tearDown() {
        WebSocketManager.onClose()
        server.close()
    }

    @Test
    fun aNewAskIsAddedToItsLevelOfTheBook() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        screen.setup()
        val repository = MarketRepository.getInstance(app)
        val btc = repository.exchangeCoinMap.values.first { it.dealCoinCode == "BTC" && it.baseCoinCode == "KRW" }
        repository.cache.remove(btc.id)
        // the order screen of BTC/KRW listens to the exchange
        WebSocketManager.setListener(OrderWebSocketListener(OrderViewModel(app, btc), repository))

        // the market maker adds to the best ask (again each second until the screen has a book)
        val market = server.state.market.markets.getValue(btc.id)
        val ask = server.state.market.book(market, Side.SELL).first().price
        val deadline = System.currentTimeMillis() + 30_000
        var placed = 0L
        while (repository.cache[btc.id] == null && System.currentTimeMillis() < deadline) {
            if (System.currentTimeMillis() - placed > 1000) {
                server.state.placeOrder("mm@callaria.test", btc.id.toString(), Side.SELL, ask.toPlainString(), market.minTrade.toPlainString())
                placed = System.currentTimeMillis()
            }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()

        val book = repository.cache[btc.id] as TradeHoga
        assertEquals(15, book.S.size)
        assertEquals(15, book.B.size)
        val level = book.S.first { it.OC_PRICE.compareTo(ask) == 0 }
        val onServer = server.state.market.book(market, Side.SELL).filter { it.price.compareTo(ask) == 0 }
            .fold(BigDecimal.ZERO) { sum, order -> sum + order.remaining }
        assertEquals(0, onServer.compareTo(level.AMOUNT_SUM))
    }
}
