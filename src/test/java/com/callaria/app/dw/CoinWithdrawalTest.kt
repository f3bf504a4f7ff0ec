/*
 * Runs one BTC withdrawal to another exchange through the old two-step form against the test
 * server. The test logs in through the tab, takes the BTC Coin from its row's tag, and starts the
 * form with it as the "_data" extra. It then fills the exchange, the address and the amount, and
 * in step 2 the names and the SMS code. Each step polls the view model or the server before the
 * next click, and the test ends when the available BTC drops by the amount plus the coin's outFee.
 */
package com.callaria.app.dw

import android.content.Intent
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.CoinDoWithdrawalBinding
import com.walletconnect.CoinDoWithdrawalStep2BindingBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Job 22: the old coin withdrawal form (address, exchange, amount) and its step 2 (names, SMS) send BTC to another exchange. */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawalTest {
    @Test
    fun aWithdrawalToAnotherExchangeReachesTheServerAfterTheNameAndSmsChecks() = ExchangeServer.start().use { server ->
        val email = "demo@callaria.test"
        val tab = StartKit.loginThroughTab(StartKit.startApp(), server, email = email)
        // The Coin object comes from the tab row's tag, so it carries the server's outFee used in
        // the final check.
        val btc = waitFor { StartKit.findView(tab.requireView()) { (it.tag as? Coin)?.code == "BTC" } }.tag as Coin
        val before = server.state.balance(email, "BTC").available
        // setup() takes the form through create, start and resume before the test touches its
        // views.
        val form = Robolectric.buildActivity(CoinDoWithdrawalActivity::class.java, Intent(StartKit.app, CoinDoWithdrawalActivity::class.java).putExtra("_data", btc)).setup().get()
        val vm = form.viewModel as CoinDoWithdrawalViewModel
        // Typing waits until both errorText and subCoins have been filled.
        waitFor { (vm.errorText.value != null && vm.subCoins.isNotEmpty()).takeIf { it } }
        val views = form.binding as CoinDoWithdrawalBinding

        // the receiving exchange, from the picker
        click(views.totalText)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        click(StartKit.findView(picker.window!!.decorView) { it is CheckedTextView && it.text == "Upbit" }!!)

        // the address, checked by the server, then the amount
        views.amountInput.setText("bc1qupbit0000000000000000000000000000hong")
        // Clicking feeLabel sends the typed address to the server. policyAgreed turning true means
        // the address was accepted.
        click(views.feeLabel)
        waitFor { vm.policyAgreed.value?.takeIf { it } }
        views.memoInput.setText("0.01")
        click(views.submitText)
        // The confirmation dialog's ok_ button leads to step 2.
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_))

        val step2 = StartKit.next(form, CoinDoWithdrawalStep2Activity::class.java)
        val names = step2.binding as CoinDoWithdrawalStep2BindingBase
        val vm2 = step2.viewModel as VaspWithdrawalViewModel
        names.personalFirstInput.setText("홍")
        names.personalSecondInput.setText("길동")
        click(names.nameCheckButton)
        // The name check has passed once showError becomes true.
        waitFor { vm2.showError.get().takeIf { it } }
        click(names.sendCodeButton)
        // meanToken is set after the code is sent. The server's current SMS code for this email is
        // then typed in.
        waitFor { vm2.meanToken.get() }
        names.smsCodeInput.setText(server.state.smsCode(email))
        click(names.submitButton)
        // The server debits the balance only after the submit, so the test polls until it falls
        // below the starting value.
        waitFor { server.state.balance(email, "BTC").available.takeIf { it < before } }

        // With 1 BTC before and an outFee of 0.0005, 0.9895 is expected. assertEquals on
        // BigDecimal also compares scale.
        assertEquals(before - BigDecimal("0.01") - btc.outFee, server.state.balance(email, "BTC").available)
    }
}
