package com.callaria.app.trading

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.order.TradeViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

/** Job 6: a market buy is checked, confirmed in the order dialog and reaches the exchange's book. */
@RunWith(RobolectricTestRunner::class)
class MarketBuyTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "demo@callaria.test"

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).database.saveAll(c0.g(mi.b().getMarkets()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).setExchangeCoins().blockingAwait()
    }

    @After
    fun tearDown() = server.close()

    /** The login the login screen does: the password with the solved slide, then the SMS code. */
    private fun logIn() {
        val slide = server.state.solveCaptcha()
        val pending = c0.g(mi.b().login(email, "Callaria1!", slide.getValue("token"), slide.getValue("sig"), slide.getValue("csessionid"))).blockingGet()
        mi.b().getLoginStep2("SMS", pending.token).blockingGet()
        val info = c0.g(mi.b().postLoginStep2(server.state.smsCode(email), "SMS", pending.token)).blockingGet()
        MyRepository.login(app, info)
        MarketRepository.getInstance(app).setWallets(c0.g(mi.b().getWallets()).blockingGet())
    }

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aConfirmedMarketBuySpendsTheTotalAtTheBestAsks() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        screen.setup()
        logIn()
        val btc = MarketRepository.getInstance(app).exchangeCoinMap.values.first { it.dealCoinCode == "BTC" && it.baseCoinCode == "KRW" }
        val coinsBefore = server.state.balance(email, "BTC").available

        val trade = TradeViewModel(app, btc)
        trade.onMyInfo(MyRepository.getInstance().myInfo)
        settle { (trade.buyForm.d()?.amount ?: BigDecimal.ZERO) > BigDecimal.ZERO }
        // the market-buy total typed on the keypad
        trade.onMarketPriceTextChanged("100000")
        trade.order(FConstant.OrderType.MARKET_BUY)

        val confirm = ShadowDialog.getLatestDialog()
        ShadowLooper.idleMainLooper()
        confirm.findViewById<View>(R.id.ok_).performClick()
        settle { server.state.requests("/v2/orders").isNotEmpty() && server.state.balance(email, "BTC").available > coinsBefore }

        val sent = server.state.requests("/v2/orders").single().json!!.asJsonObject
        assertEquals("MB", sent["type"].asString)
        assertEquals(0, BigDecimal("100000").compareTo(sent["amount"].asBigDecimal))
        assertTrue(server.state.balance(email, "BTC").available > coinsBefore)
    }
}
