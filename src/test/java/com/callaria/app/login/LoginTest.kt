/*
 * Drives the new login screens against a fresh ExchangeServer in each test: e-mail, password and
 * slide captcha, then an OTP or SMS second factor, or one of the refusal paths. Results of child
 * screens are handed back explicitly with returnResult, child first and then parent. Only after
 * that are the repository, the toasts and the server's recorded requests checked.
 */
package com.callaria.app.login

import android.app.Activity
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.returnResult
import com.callaria.app.StartKit.startedForResult
import com.callaria.app.StartKit.viewWithText
import com.callaria.app.StartKit.waitFor
import com.callaria.app.login.LoginKit.openLogin
import com.callaria.app.StartKit.typeAndSolveCaptcha
import com.callaria.app.data.fcm.PushService
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.OtpViewModel
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.standin.ExchangeServer
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.walletconnect.ForceResetPasswordDialog
import com.walletconnect.LoginBindingBase
import com.walletconnect.MessageDialog2
import com.walletconnect.OtpActivityBinding
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in with e-mail, password and slide captcha, the second factor, and finishing the login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun anOtpUserLogsInThroughTheDwTabAndTheLoginIsFinished() {
        // use closes the server when the block ends, even when an assertion throws.
        ExchangeServer.start().use { server ->
            val main = StartKit.startApp()
            // the system runs the messaging service that the push client started with the install's new token
            Robolectric.buildService(PushService::class.java, waitFor { shadowOf(app).nextStartedService }).create().startCommand(0, 1)
            waitFor { FPreference.fcmKey.ifEmpty { null } }
            // The count is taken only after the key is stored, so the later +1 counts just the
            // registration made by the login.
            val pushKeys = server.state.requests("/v1/mobile/createPushKey").size
            StartKit.loginThroughTab(main, server)
            assertEquals(app.getString(R.string.done_login), ShadowToast.getTextOfLatestToast())
            // the session and the user are kept, the push key is registered, the wallets refresh
            assertTrue(MyRepository.getInstance().myInfo.isLogin)
            // The stored member id is the masked form of the login e-mail.
            assertEquals("ot*@callaria.test", MyRepository.getInstance().myInfo.mId)
            assertEquals(pushKeys + 1, server.state.requests("/v1/mobile/createPushKey").size)
            // The server's account must hold the device's current messaging token as its push key.
            assertEquals(FirebaseMessaging.getInstance().token.result, server.state.account("otp@callaria.test").pushKey)
            // Only the presence of work tagged WalletWorker is checked, not its outcome.
            assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("WalletWorker").get().isNotEmpty())
        }
    }

    @Test
    fun anSmsUserLogsInFromMyInfoWithACountdownAndResend() {
        ExchangeServer.start().use { server ->
            val opened = openLogin()
            val login = opened.login
            typeAndSolveCaptcha(server, login, "demo@callaria.test", "Callaria1!")
            // The login screen must have started the SMS screen for a result; the intent is kept
            // so the result can be returned.
            val (sms, intent) = startedForResult(login, SMSNewActivity::class.java)
            val send = sms.findViewById<TextView>(R.id.send_)
            val clock = TestScheduler()
            // The countdown is expected on RxJava's computation scheduler, so swapping in a
            // TestScheduler lets the test move the clock; the finally block removes the handler
            // even if an assertion fails, so later tests get the default schedulers.
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            try {
                click(send)
                // the send button counts the three minutes down and stays off meanwhile, then offers a resend
                waitFor { clock.triggerActions(); if (send.text.toString() == "03:00") true else null }
                assertFalse(send.isEnabled)
                // 180 one-second advances cover the 03:00 shown at the start.
                repeat(180) { clock.advanceTimeBy(1, TimeUnit.SECONDS); StartKit.idle(0) }
                waitFor { if (send.isEnabled) true else null }
                assertEquals(app.getString(R.string.resend2), send.text.toString())
                click(send)
                // A second step-2 request shows the resend reached the server.
                waitFor { if (server.state.requests("/v1/login/step/2").size == 2) true else null }
            } finally { RxJavaPlugins.setComputationSchedulerHandler(null) }
            assertEquals("SMS", server.state.requests("/v1/login/step/2").last().params["means"])
            // The code is read from the server's state, as if it arrived by SMS.
            sms.findViewById<TextInputLayout>(R.id.sms_layout_).editText!!.setText(server.state.smsCode("demo@callaria.test"))
            click(sms.findViewById(R.id.complete_))
            returnResult(login, intent, sms)
            // The SMS screen's result goes to the login screen first, and the login screen's
            // result then goes to the tab, which follows the order of the activity stack.
            opened.back()
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertTrue(MyRepository.getInstance().myInfo.isLogin)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndAnOldPasswordCanBeChangedLater() {
        ExchangeServer.start().use { server ->
            server.state.account("demo@callaria.test").passwordChangedAt = 0
            val login = openLogin().login
            typeAndSolveCaptcha(server, login, "demo@callaria.test", "Wrong1234!")
            val form = login.binding as LoginBindingBase
            waitFor { form.passwordLayout.error }
            // After this first wrong try the message ends with the count (1/5).
            assertEquals("이메일 또는 비밀번호가 일치하지 않습니다. (1/5)", form.passwordLayout.error.toString())
            // No step-2 request was made: a refused password never reaches the second factor.
            assertTrue(server.state.requests("/v1/login/step/2").isEmpty())
            // the right password, but over half a year old: the user changes it later
            typeAndSolveCaptcha(server, login, "demo@callaria.test", "Callaria1!")
            // The left button is the one that postpones the change, as the toast and the
            // nextMemberInfo request carrying the e-mail then confirm.
            click(waitFor { ShadowDialog.getLatestDialog() as? ForceResetPasswordDialog }.findViewById(R.id.left_))
            assertEquals(app.getString(R.string.next_change_password), waitFor { ShadowToast.getTextOfLatestToast() })
            assertEquals("demo@callaria.test", server.state.requests("/v1/auth/nextMemberInfo").single().params["email"])
        }
    }

    @Test
    fun fiveWrongOtpCodesLeadToThePasswordReset() {
        ExchangeServer.start().use { server ->
            val login = openLogin().login
            typeAndSolveCaptcha(server, login, "otp@callaria.test", "Callaria1!")
            val (otp, intent) = startedForResult(login, OTPNewActivity::class.java)
            assertEquals("Google OTP verification", (otp.binding as OtpActivityBinding).titleText.text.toString())
            // n runs from 0 to 4, so timerSeconds must read 1 through 5 in turn, and each send
            // waits for the previous refusal to be counted.
            repeat(5) { n ->
                (otp.binding as OtpActivityBinding).codeInput.setText("000000")
                click(otp.findViewById(R.id.send_))
                // each refusal is counted on the screen before the next try
                waitFor<Boolean> { if ((otp.viewModel as OtpViewModel).timerSeconds.get() == n + 1) true else null }
            }
            // Only a dialog with the reset-password title counts; any other dialog makes the block
            // answer null.
            val offer = waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog2)?.takeIf { it.titleLiveData.get() == app.getString(R.string.login_reset_password_title) } }
            click(viewWithText(offer.window!!.decorView, app.getString(R.string.reset_password)))
            returnResult(login, intent, otp)
            // The OTP screen's own result code is checked by value once it has been returned to
            // the login screen.
            assertEquals(-414, shadowOf(otp).resultCode)
            // The login screen is expected to start the reset request screen next.
            StartKit.next(login, ResetPasswordRequestActivity::class.java)
        }
    }
}
