package com.callaria.app.trading

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.ui.order.PriceAlarmActivity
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

/**
 * Jobs 7 and 8 through the order screen and the price-alarm screen (they compile once the screen
 * cycle is in the build): a favourite star and a price alarm reach the exchange.
 */
@RunWith(RobolectricTestRunner::class)
class TradingScreensTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "demo@callaria.test"

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).database.saveAll(c0.g(mi.b().getMarkets()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).setExchangeCoins().blockingAwait()
        val slide = server.state.solveCaptcha()
        val pending = c0.g(mi.b().login(email, "Callaria1!", slide.getValue("token"), slide.getValue("sig"), slide.getValue("csessionid"))).blockingGet()
        mi.b().getLoginStep2("SMS", pending.token).blockingGet()
        MyRepository.login(app, c0.g(mi.b().postLoginStep2(server.state.smsCode(email), "SMS", pending.token)).blockingGet())
    }

    @After
    fun tearDown() = server.close()

    private val btc get() = MarketRepository.getInstance(app).exchangeCoinMap.values.first { it.dealCoinCode == "BTC" && it.baseCoinCode == "KRW" }

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theStarOfTheOrderScreenAddsTheMarketToTheFavourites() {
        val order = Robolectric.buildActivity(OrderActivity::class.java, Intent(app, OrderActivity::class.java).putExtra("_data", btc)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screens ignore a tap within 0.5 s of the last one (the clock starts at 0.1 s)
        order.findViewById<View>(R.id.favorites_).performClick()
        settle { server.state.requests("/v1/fav/insert").isNotEmpty() }
        assertEquals(btc.id.toString(), server.state.requests("/v1/fav/insert").single().params["mkidx"])
    }

    @Test
    fun anAlarmAddedOnThePriceAlarmScreenIsStoredByTheExchange() {
        val coin = btc
        val screen = Robolectric.buildActivity(PriceAlarmActivity::class.java, Intent(app, PriceAlarmActivity::class.java).putExtra("_data", coin)).setup().get()
        val price = coin.close.add(coin.callUnit.multiply(10.toBigDecimal()))
        (screen.binding as com.walletconnect.ActivityPriceAlarmBinding).priceEditText.setText(price.toPlainString())
        screen.findViewById<View>(R.id.add_alarm_).performClick()
        settle { server.state.requests("/v2/priceNoti/setTick").isNotEmpty() }
        val listed = c0.g(mi.b().getTick(coin.id)).blockingGet()
        assertTrue(listed.any { it.price.compareTo(price) == 0 })
    }
}
