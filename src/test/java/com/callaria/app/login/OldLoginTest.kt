/*
 * Starts the older login activity directly from its intent, fills the form, taps complete and
 * solves the captcha. It then runs the SMS screen that the activity starts for a result. Once that
 * result is returned, it checks that the older screen finished with OK and that the repository
 * holds a login.
 */
package com.callaria.app.login

import android.app.Activity
import android.content.Intent
import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.returnResult
import com.callaria.app.StartKit.solveCaptcha
import com.callaria.app.StartKit.startedForResult
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.login.oldLogin.LoginActivity
import com.callaria.app.ui.login.oldLogin.SmsActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivitySmsBinding
import com.walletconnect.LoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older login screens (nothing in the app starts them) work when started by their intent. */
@RunWith(RobolectricTestRunner::class)
class OldLoginTest {
    @Test
    fun theOlderScreensLogInWithPasswordCaptchaAndSms() {
        ExchangeServer.start().use { server ->
            val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
            val form = login.binding as LoginBinding
            form.v.setText("demo@callaria.test")
            form.y.setText("Callaria1!")
            click(login.findViewById(R.id.complete_))
            solveCaptcha(server, login)

            // The SMS screen must be started for a result, and its intent is kept for
            // returnResult.
            val (sms, toSms) = startedForResult(login, SmsActivity::class.java)
            click(sms.findViewById(R.id.send_))
            // Sending is confirmed by the first step-2 request before any code is read.
            waitFor { server.state.requests("/v1/login/step/2").firstOrNull() }
            // the request is recorded before the server has sent the SMS
            (sms.binding as ActivitySmsBinding).smsCodeInput.setText(waitFor { runCatching { server.state.smsCode("demo@callaria.test") }.getOrNull() })
            click(sms.findViewById(R.id.complete_))
            returnResult(login, toSms, sms)
            // The result code is read only once the older screen is finishing.
            waitFor { if (login.isFinishing) true else null }
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertTrue(MyRepository.getInstance().myInfo.isLogin)
        }
    }
}
