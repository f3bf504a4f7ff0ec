package com.callaria.app.dw

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.MainActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ItemDwCoinBinding
import com.walletconnect.c0
import com.walletconnect.mi
import com.walletconnect.v8
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/** Job: the deposit/withdrawal tab of the main screen lists the coins (KRW, USDT, BTC first) with the user's balances. */
@RunWith(RobolectricTestRunner::class)
class DwTabTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "demo@callaria.test"

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        val slide = server.state.solveCaptcha()
        val pending = c0.g(mi.b().login(email, "Callaria1!", slide.getValue("token"), slide.getValue("sig"), slide.getValue("csessionid"))).blockingGet()
        mi.b().getLoginStep2("SMS", pending.token).blockingGet()
        MyRepository.login(app, c0.g(mi.b().postLoginStep2(server.state.smsCode(email), "SMS", pending.token)).blockingGet())
        MarketRepository.getInstance(app).setWallets(c0.g(mi.b().getWallets()).blockingGet())
    }

    @After
    fun tearDown() = server.close()

    private fun rows(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (v.tag is Coin) out += v else if (v is ViewGroup) (0 until v.childCount).forEach { rows(v.getChildAt(it), out) }
        return out
    }

    @Test
    fun theTabListsTheCoinsWithTheUsersBalances() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (main.binding as v8).u.getChildAt(2).performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        var shown: List<View> = emptyList()
        DwKit.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown = rows(main.window.decorView); shown.size >= 3 }

        assertEquals(listOf("KRW", "USDT", "BTC"), shown.take(3).map { (it.tag as Coin).code })
        val btc = DataBindingUtil.getBinding<ItemDwCoinBinding>(shown[2])!!.amountText.text.toString()
        assertEquals("BTC", btc.substringAfter(" "))
        assertEquals(0, BigDecimal(btc.substringBefore(" ").replace(",", "")).compareTo(server.state.balance(email, "BTC").total))
    }
}
