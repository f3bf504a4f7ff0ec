package com.callaria.app.login

import android.app.Activity
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.click
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.returnResult
import com.callaria.app.login.LoginKit.started
import com.callaria.app.login.LoginKit.typeAndSolveCaptcha
import com.callaria.app.login.LoginKit.viewWithText
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.OtpViewModel
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.standin.ExchangeServer
import com.google.android.material.textfield.TextInputLayout
import com.walletconnect.ForceResetPasswordDialog
import com.walletconnect.LoginBindingBase
import com.walletconnect.MessageDialog2
import com.walletconnect.OtpActivityBinding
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
    fun anOtpUserLogsInAndTheLoginIsFinished() {
        ExchangeServer.start().use { server ->
            val login = loginAsOtpUser(server)
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertEquals(app.getString(R.string.done_login), ShadowToast.getTextOfLatestToast())
            // the session and the user are kept, the push key is registered
            assertTrue(MyRepository.getInstance().myInfo.isLogin)
            assertEquals("ot*@callaria.test", MyRepository.getInstance().myInfo.mId)
            assertEquals(1, server.state.requests("/v1/mobile/createPushKey").size)
        }
    }

    @Test
    fun anSmsUserGetsACodeWithACountdownAndLogsIn() {
        ExchangeServer.start().use { server ->
            val login = typeAndSolveCaptcha(server, "demo@callaria.test", "Callaria1!")
            val (sms, intent) = started(login, SMSNewActivity::class.java)
            val send = sms.findViewById<TextView>(R.id.send_)
            click(send)
            // the send button counts the three minutes down and stays off meanwhile
            waitFor { if (send.text.toString() == "03:00") true else null }
            assertFalse(send.isEnabled)
            assertEquals("SMS", server.state.requests("/v1/login/step/2").single().params["means"])
            sms.findViewById<TextInputLayout>(R.id.sms_layout_).editText!!.setText(server.state.smsCode("demo@callaria.test"))
            click(sms.findViewById(R.id.complete_))
            returnResult(login, intent, sms)
            waitFor { if (login.isFinishing) true else null }
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageUnderThePassword() {
        ExchangeServer.start().use { server ->
            val login = typeAndSolveCaptcha(server, "demo@callaria.test", "Wrong1234!")
            val form = login.binding as LoginBindingBase
            waitFor { form.passwordLayout.error }
            assertEquals("이메일 또는 비밀번호가 일치하지 않습니다. (1/5)", form.passwordLayout.error.toString())
            assertTrue(server.state.requests("/v1/login/step/2").isEmpty())
        }
    }

    @Test
    fun aPasswordOverHalfAYearOldCanBeChangedLater() {
        ExchangeServer.start().use { server ->
            server.state.account("demo@callaria.test").passwordChangedAt = 0
            typeAndSolveCaptcha(server, "demo@callaria.test", "Callaria1!")
            val dialog = waitFor { ShadowDialog.getLatestDialog() as? ForceResetPasswordDialog }
            click(dialog.findViewById(R.id.left_))
            waitFor { ShadowToast.getTextOfLatestToast() }
            assertEquals(app.getString(R.string.next_change_password), ShadowToast.getTextOfLatestToast())
            assertEquals("demo@callaria.test", server.state.requests("/v1/auth/nextMemberInfo").single().params["email"])
        }
    }

    @Test
    fun fiveWrongOtpCodesLeadToThePasswordReset() {
        ExchangeServer.start().use { server ->
            val login = typeAndSolveCaptcha(server, "otp@callaria.test", "Callaria1!")
            val (otp, intent) = started(login, OTPNewActivity::class.java)
            repeat(5) { n ->
                (otp.binding as OtpActivityBinding).codeInput.setText("000000")
                click(otp.findViewById(R.id.send_))
                // each refusal is counted on the screen before the next try
                waitFor<Boolean> { if ((otp.viewModel as OtpViewModel).timerSeconds.get() == n + 1) true else null }
            }
            val offer = waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog2)?.takeIf { it.titleLiveData.get() == app.getString(R.string.login_reset_password_title) } }
            click(viewWithText(offer.window!!.decorView, app.getString(R.string.reset_password)))
            returnResult(login, intent, otp)
            assertEquals(-414, shadowOf(otp).resultCode)
            val next = waitFor { shadowOf(login).nextStartedActivity }
            assertEquals(ResetPasswordRequestActivity::class.java.name, next.component!!.className)
        }
    }
}
