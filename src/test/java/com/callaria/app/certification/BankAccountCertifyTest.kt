package com.callaria.app.certification

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.BankAccountCertifyActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.BankAccountCertifyBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Bank-account check by SMS. Nothing in the app starts this screen (it is declared in the manifest), so the
 * logged-in member's app opens it by its intent.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountCertifyTest {

    @Test
    fun theAccountIsCheckedWithTheCodeSentToThePhone() {
        ExchangeServer.start().use { server ->
            StartKit.loginThroughTab(StartKit.startApp(), server)
            val screen = Robolectric.buildActivity(BankAccountCertifyActivity::class.java, Intent(StartKit.app, BankAccountCertifyActivity::class.java)).setup().get()
            val form = screen.binding as BankAccountCertifyBinding
            StartKit.click(screen.findViewById(R.id.bank_))
            CertKit.pick("KB국민은행")
            form.accountEdit.setText("12340100056789")
            StartKit.click(screen.findViewById(R.id.sms_))
            val code = StartKit.waitFor { server.state.accounts.lastSmsCode("01098765432") }
            // takeIf turns false into null, so waitFor keeps running the looper until the code
            // field is enabled.
            StartKit.waitFor { form.inputEdit.isEnabled.takeIf { it } }
            form.inputEdit.setText(code)
            StartKit.click(screen.findViewById(R.id.complete_))

            val check = StartKit.waitFor { server.state.requests("/v1/aspect/coocon/validate-account-realname").firstOrNull() }
            // The bank picked by name must reach the server as its code in bankMCode.
            assertEquals("004", check.params["bankMCode"])
            assertEquals("12340100056789", check.params["accountNumber"])
            // The findView test is always false, so the probe falls to the latest dialog and the
            // wait ends once a dialog shows.
            StartKit.waitFor { StartKit.findView(screen.window.decorView) { false } ?: org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        }
    }
}
