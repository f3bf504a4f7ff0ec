package com.callaria.app.dw

import android.content.Intent
import android.os.Looper
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.DepositActivityBinding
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job: the KRW deposit request (amount typed on the old deposit screen) reaches the server in the user's name. */
@RunWith(RobolectricTestRunner::class)
class KrwDepositRequestTest {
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

    @Test
    fun aDepositRequestReachesTheServerWithTheTypedAmount() {
        val krw = c0.g(mi.b().getCoins()).blockingGet().first { it.code == "KRW" }
        val screen = Robolectric.buildActivity(KrwDoDepositActivity::class.java, Intent(app, KrwDoDepositActivity::class.java).putExtra("_data", krw)).setup().get()
        val vm = screen.viewModel as KrwDoDepositViewModel
        DwKit.await { vm.depositText.d() != null }

        (screen.binding as DepositActivityBinding).amountInput.setText("50000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.complete_).performClick()
        DwKit.await { server.state.wallets.remittances.isNotEmpty() }

        val log = server.state.wallets.remittances.single()
        assertEquals(50000, log.amount)
        assertEquals(server.state.account(email).id, log.account.id)
        assertEquals("R", log.status)
    }
}
