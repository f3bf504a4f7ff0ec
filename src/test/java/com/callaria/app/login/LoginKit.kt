package com.callaria.app.login

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.passOtp
import com.callaria.app.StartKit.returnResult
import com.callaria.app.StartKit.startedForResult
import com.callaria.app.StartKit.typeAndSolveCaptcha
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.main.MainActivity
import com.callaria.standin.ExchangeServer
import com.google.android.gms.fido.fido2.AuthenticatorActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The login screen as the user reaches it (app start -> my-info tab -> login button), and what the user does there. */
internal object LoginKit {
    class Opened(val main: MainActivity, val login: LoginNewActivity, val intent: Intent) {
        /** The login screen finished: its result handed back to the my-info tab. */
        fun back() = returnResult(main, intent, login)
    }

    /** Starts the app, opens the my-info tab and taps its login button. */
    fun openLogin(): Opened {
        val main = StartKit.startApp()
        click(StartKit.openTab(main, StartKit.MY_INFO).requireView().findViewById(R.id.login_))
        val (login, intent) = startedForResult(main, LoginNewActivity::class.java)
        return Opened(main, login, intent)
    }

    /** The whole login of the OTP user from the my-info tab; the login screen's result is handed back. */
    fun loginAsOtpUser(server: ExchangeServer): Opened {
        val opened = openLogin()
        typeAndSolveCaptcha(server, opened.login, "otp@callaria.test", "Callaria1!")
        passOtp(server, opened.login, "otp@callaria.test")
        opened.back()
        return opened
    }

    /** The FIDO2 authenticator (the Play services device) answering the screen's request. */
    fun authenticate(screen: Activity): ActivityResult {
        val request: ShadowActivity.IntentSenderRequest = waitFor { shadowOf(screen).lastIntentSenderRequest }
        request.send()
        val device = Robolectric.buildActivity(AuthenticatorActivity::class.java,
            waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AuthenticatorActivity::class.java.name } }).setup().get()
        shadowOf(screen).callOnActivityResult(request.requestCode, shadowOf(device).resultCode, shadowOf(device).resultIntent)
        return ActivityResult(shadowOf(device).resultCode, shadowOf(device).resultIntent)
    }
}
