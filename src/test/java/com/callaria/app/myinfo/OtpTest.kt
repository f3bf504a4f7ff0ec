/*
 * Drives the certification centre through one OTP cycle against a local exchange server. The
 * delete screen is given the server's current code for the account. The create screen then reads
 * the issued secret and QR text, a wrong code is tried and refused, and the right code registers
 * the secret. Each step checks both the toast the app shows and the account's secret held on the
 * server.
 */
package com.callaria.app.myinfo

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.main.myInfo.OtpCreateActivity
import com.callaria.app.ui.main.myInfo.OtpDeleteActivity
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Totp
import com.walletconnect.OtpCertifyViewModel
import com.walletconnect.OtpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The certification centre of the tab: the OTP is deleted with a current code, then created anew from the QR and secret the server issues. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    @Test
    fun deleteTheOtpThenCreateItAgain() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server)
            MyInfoKit.tapRow(tab, R.id.certification_center_)
            val centre = StartKit.next(main, CertificationCenterActivity::class.java)
            val account = server.state.account("otp@callaria.test")

            click(centre.findViewById(R.id.otp_clear_))
            val delete = StartKit.next(centre, OtpDeleteActivity::class.java)
            (delete.viewModel as OtpViewModel).otpField.set(server.state.otpCode("otp@callaria.test"))
            click(delete.findViewById(R.id.complete_))
            // waitFor returns only on a non-null value, hence true or null; the delete screen
            // finishing marks the delete as done.
            waitFor { if (delete.isFinishing) true else null }
            assertEquals(app.getString(R.string.done_otp_clear), ShadowToast.getTextOfLatestToast())
            assertNull(account.otpSecret)

            click(centre.findViewById(R.id.otp_))
            val create = StartKit.next(centre, OtpCreateActivity::class.java)
            val model = create.viewModel as OtpCertifyViewModel
            // The create screen's model carries the issued secret in its errorMessage field and
            // the otpauth URI in codeInput; null or empty values are skipped until the server has
            // answered.
            val secret = waitFor { model.errorMessage.get()?.takeIf { it.isNotEmpty() } }
            assertTrue(model.codeInput.get()!!.startsWith("otpauth://totp/") && model.codeInput.get()!!.contains("secret=$secret"))
            // a wrong code is refused and nothing is registered
            model.phoneInput.set("000000".takeIf { it != Totp.code(secret) } ?: "111111")
            click(create.findViewById(R.id.complete_))
            // Waiting for the recorded request to the OTP path shows that the wrong code reached
            // the server before the test checks that no secret was stored.
            waitFor { server.state.requests("/v1/auth/otp").firstOrNull() }
            assertNull(account.otpSecret)
            model.phoneInput.set(Totp.code(secret))
            click(create.findViewById(R.id.complete_))
            waitFor { if (create.isFinishing) true else null }
            assertEquals(app.getString(R.string.done_otp), ShadowToast.getTextOfLatestToast())
            assertEquals(secret, account.otpSecret)
        }
    }
}
