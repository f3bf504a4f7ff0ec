package com.callaria.app.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.callaria.app.R
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.standin.ExchangeServer
import com.google.android.gms.fido.fido2.AuthenticatorActivity
import com.google.gson.Gson
import com.walletconnect.LoginBindingBase
import com.walletconnect.OtpActivityBinding
import com.walletconnect.SlideDataBridge
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** What a user does on the login screens, as the tests repeat it. */
internal object LoginKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** A tap (the screens ignore taps closer than half a second to the previous one). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [probe] gives a value (network replies arrive on the main thread). */
    fun <T> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun viewWithText(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return viewWithText(root.getChildAt(i), text) }
        error("no view shows $text")
    }

    /** The screen started for a result, built from its intent. */
    fun <A : Activity> started(from: Activity, type: Class<A>): Pair<A, Intent> {
        // (the started-activity records are the app's: skip what other screens started before)
        val request = waitFor { shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component?.className == type.name } }
        return Robolectric.buildActivity(type, request.intent).setup().get() to request.intent
    }

    /** Hands a finished screen's result back to the screen that started it. */
    fun returnResult(from: Activity, intent: Intent, finished: Activity) {
        waitFor { if (finished.isFinishing) true else null }
        shadowOf(from).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    /** Starts the login screen as the app does, types the account and solves the slide captcha. */
    fun typeAndSolveCaptcha(server: ExchangeServer, email: String, password: String): LoginNewActivity {
        val login = Robolectric.buildActivity(LoginNewActivity::class.java, Intent(app, LoginNewActivity::class.java)).setup().get()
        val form = login.binding as LoginBindingBase
        form.idInput.setText(email)
        form.passwordInput.setText(password)
        click(form.submitView)
        val (captcha, intent) = started(login, AliSlideActivity::class.java)
        SlideDataBridge(captcha).getSlideData(Gson().toJson(server.state.solveCaptcha()))
        returnResult(login, intent, captcha)
        return login
    }

    /** The whole login of the OTP user; returns the finished login screen. */
    fun loginAsOtpUser(server: ExchangeServer): LoginNewActivity {
        val login = typeAndSolveCaptcha(server, "otp@callaria.test", "Callaria1!")
        val (otp, intent) = started(login, OTPNewActivity::class.java)
        (otp.binding as OtpActivityBinding).codeInput.setText(server.state.otpCode("otp@callaria.test"))
        click(otp.findViewById(R.id.send_))
        returnResult(login, intent, otp)
        waitFor { if (login.isFinishing) true else null }
        return login
    }

    /** The FIDO2 authenticator (the Play services device) answering the screen's request. */
    fun authenticate(screen: Activity): ActivityResult {
        val request: ShadowActivity.IntentSenderRequest = waitFor { shadowOf(screen).lastIntentSenderRequest }
        request.send()
        val device = Robolectric.buildActivity(AuthenticatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(screen).callOnActivityResult(request.requestCode, shadowOf(device).resultCode, shadowOf(device).resultIntent)
        return ActivityResult(shadowOf(device).resultCode, shadowOf(device).resultIntent)
    }
}
