package com.callaria.app.trading

import androidx.appcompat.app.AppCompatActivity
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.ui.main.MainSocketListener
import com.callaria.app.ui.main.MainViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.c0
import com.walletconnect.mi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 3: the exchange's "price" event makes the main screen fetch the prices and refresh every market's quote. */
@RunWith(RobolectricTestRunner::class)
class LivePricesTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        // what the splash stores before the main screen opens: the coins and the markets
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).database.saveAll(c0.g(mi.b().getMarkets()).blockingGet()).blockingAwait()
        // no quotes yet (the repository outlives a test in the same sandbox)
        MarketRepository.getInstance(app).exchangeCoinMap.clear()
    }

    @After
    fun tearDown() {
        WebSocketManager.onClose()
        server.close()
    }

    @Test
    fun aPriceEventRefreshesTheMarketsWithTheServersPrices() {
        // the main screen in front (the view model reaches the app through it)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        screen.setup()
        val repository = MarketRepository.getInstance(app)
        WebSocketManager.setListener(MainSocketListener(MainViewModel(app), repository))

        // a new trading day: the exchange tells every connected app that the prices changed
        // (told again each second until the socket is connected)
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(15)
        var told = 0L
        while (repository.exchangeCoinMap.isEmpty() && System.currentTimeMillis() < deadline) {
            if (System.currentTimeMillis() - told > 1000) {
                server.state.market.rollDay(force = true)
                told = System.currentTimeMillis()
            }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertTrue(server.state.requests("/v2/prices").isNotEmpty())
        val btc = repository.exchangeCoinMap.values.first { it.dealCoinCode == "BTC" && it.baseCoinCode == "KRW" }
        val served = c0.g(mi.b().getPrices()).blockingGet().first { it.marketId == btc.id }
        assertEquals(0, served.close.compareTo(btc.close))
    }
}
