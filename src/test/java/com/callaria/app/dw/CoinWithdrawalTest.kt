package com.callaria.app.dw

import android.content.Intent
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.CoinDoWithdrawalBinding
import com.walletconnect.CoinDoWithdrawalStep2BindingBase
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import android.os.Looper
import java.time.Duration

/** Job 22: the old coin withdrawal form (address, exchange, amount) and its step 2 (names, SMS) send BTC to another exchange. */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawalTest {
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

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A tap (the screens ignore taps closer than half a second to the previous one). */
    private fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWithdrawalToAnotherExchangeReachesTheServerAfterTheNameAndSmsChecks() {
        val btc = c0.g(mi.b().getCoins()).blockingGet().first { it.code == "BTC" }
        val before = server.state.balance(email, "BTC").available
        val form = Robolectric.buildActivity(CoinDoWithdrawalActivity::class.java, Intent(app, CoinDoWithdrawalActivity::class.java).putExtra("_data", btc)).setup().get()
        val vm = form.viewModel as CoinDoWithdrawalViewModel
        settle { vm.errorText.d() != null && vm.subCoins.isNotEmpty() }
        val views = form.binding as CoinDoWithdrawalBinding

        // the receiving exchange, from the picker
        click(views.totalText)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val rows = ArrayList<CheckedTextView>()
        fun collect(v: android.view.View) { if (v is CheckedTextView) rows += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(picker.window!!.decorView)
        click(rows.first { it.text == "Upbit" })

        // the address, checked by the server, then the amount
        views.amountInput.setText("bc1qupbit0000000000000000000000000000hong")
        click(views.feeLabel)
        settle { vm.policyAgreed.d() == true }
        views.memoInput.setText("0.01")
        click(views.submitText)
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_))
        var next: Intent? = null
        settle { next = shadowOf(form).nextStartedActivityForResult?.intent; next != null }

        val step2 = Robolectric.buildActivity(CoinDoWithdrawalStep2Activity::class.java, next).setup().get()
        val names = step2.binding as CoinDoWithdrawalStep2BindingBase
        val vm2 = step2.viewModel as VaspWithdrawalViewModel
        names.personalFirstInput.setText("홍")
        names.personalSecondInput.setText("길동")
        click(names.nameCheckButton)
        settle { vm2.showError.get() }
        click(names.sendCodeButton)
        settle { vm2.meanToken.get() != null }
        names.smsCodeInput.setText(server.state.smsCode(email))
        click(names.submitButton)
        settle { server.state.balance(email, "BTC").available < before }

        assertEquals(before - BigDecimal("0.01") - btc.outFee, server.state.balance(email, "BTC").available)
    }
}
