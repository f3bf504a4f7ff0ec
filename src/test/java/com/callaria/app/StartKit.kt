package com.callaria.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.splash.SplashActivity
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.walletconnect.AppConfigRepository
import com.walletconnect.LoginBindingBase
import com.walletconnect.OtpActivityBinding
import com.walletconnect.PermissionCheckDialog
import com.walletconnect.SlideDataBridge
import com.walletconnect.ActivityMainBinding
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app as a user reaches its screens: the launcher starts the splash, the splash opens the main
 * screen, a tab or a row opens the next screen. Tests of the jobs go through here.
 */
object StartKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** The tab buttons of the main screen, in MainPagerAdapter's order. */
    const val EXCHANGE = 0
    const val INVESTMENT = 1
    const val DEPOSIT_WITHDRAWAL = 2
    const val LIST = 3
    const val MY_INFO = 4

    /** Launcher -> SplashActivity (version, sign check, data into Room, notification question) -> MainActivity. */
    fun startApp(): MainActivity {
        // The repositories are process-wide: each start begins without an earlier test's data or login,
        // and runs the splash's checks as a new process does.
        FApplication.isVerified = false
        MarketRepository.instance = null
        CoinRepository.instance = null
        AppConfigRepository.instance = null
        FDataBase.instance = null
        if (MyRepository.getInstance().myInfo.isLogin == true) MyRepository.getInstance().resetMyInfo(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FPreference.permissionV3 = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        waitFor { ShadowDialog.getLatestDialog() as? PermissionCheckDialog }.findViewById<View>(R.id.confirm_).performClick()
        val main = next(splash, MainActivity::class.java)
        idle(500)
        return main
    }

    /** Taps a tab button of the main screen; returns the tab's page once it is shown. */
    fun openTab(main: MainActivity, position: Int): Fragment {
        click((main.binding as ActivityMainBinding).u.getChildAt(position))
        idle(500)
        return waitFor { tabPage(main, position) }
    }

    /** The page of a tab, once the pager has made it. */
    fun tabPage(main: MainActivity, position: Int): Fragment? {
        val pager = (main.binding as ActivityMainBinding).B
        return if (pager.currentItem != position) null
        else main.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null && it.tag == "f" + pager.adapter!!.getItemId(position) }
    }

    /**
     * Opens a tab that needs a login (investment or deposit/withdrawal) while logged out: the main screen
     * starts the login, the user passes the slide captcha and the OTP (or SMS) step, and the tab shows.
     */
    fun loginThroughTab(main: MainActivity, server: ExchangeServer, position: Int = DEPOSIT_WITHDRAWAL,
                        email: String = "otp@callaria.test", password: String = "Callaria1!"): Fragment {
        click((main.binding as ActivityMainBinding).u.getChildAt(position))
        val (login, loginIntent) = startedForResult(main, LoginNewActivity::class.java)
        typeAndSolveCaptcha(server, login, email, password)
        if (server.state.account(email).otpOn) passOtp(server, login, email) else passSms(server, login, email)
        returnResult(main, loginIntent, login)
        idle(500)
        return waitFor { tabPage(main, position) }
    }

    /** Types the account on the login screen, taps log in and solves the slide captcha. */
    fun typeAndSolveCaptcha(server: ExchangeServer, login: Activity, email: String, password: String) {
        val form = (login as LoginNewActivity).binding as LoginBindingBase
        form.idInput.setText(email)
        form.passwordInput.setText(password)
        click(form.submitView)
        solveCaptcha(server, login)
    }

    /** The OTP step the login screen opened: the member's current code, sent; its result handed back to the login screen. */
    fun passOtp(server: ExchangeServer, login: Activity, email: String) {
        val (otp, otpIntent) = startedForResult(login, OTPNewActivity::class.java)
        (otp.binding as OtpActivityBinding).codeInput.setText(server.state.otpCode(email))
        click(otp.findViewById(R.id.send_))
        returnResult(login, otpIntent, otp)
    }

    /** The SMS step the login screen opened: a code sent to the member's phone, typed; its result handed back to the login screen. */
    fun passSms(server: ExchangeServer, login: Activity, email: String) {
        val (sms, smsIntent) = startedForResult(login, SMSNewActivity::class.java)
        click(sms.findViewById(R.id.send_))
        val code = waitFor { server.state.accounts.lastSmsCode(server.state.account(email).phone) }
        sms.findViewById<TextInputLayout>(R.id.sms_layout_).editText!!.setText(code)
        click(sms.findViewById(R.id.complete_))
        returnResult(login, smsIntent, sms)
    }

    /** The screen that [from] started (plainly or for a result), built from its intent. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A = startedForResult(from, type).first

    /** Like [next], with the intent, for [returnResult]. */
    fun <A : Activity> startedForResult(from: Activity, type: Class<A>): Pair<A, Intent> {
        val intent = waitFor {
            // (a start is recorded in both lists: taking it from one drops its copy in the other)
            shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == type.name }?.also { shadowOf(from).nextStartedActivity }
                ?: shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
        }
        return Robolectric.buildActivity(type, intent).setup().get() to intent
    }

    /** Hands a finished screen's result back to the screen that started it. */
    fun returnResult(to: Activity, intent: Intent, finished: Activity) {
        waitFor { if (finished.isFinishing) true else null }
        shadowOf(to).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle(100)
    }

    /** A tap (the screens ignore taps closer than half a second to the previous one). */
    fun click(view: View) {
        idle(1000)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The captcha screen [screen] started, solved by the user. */
    fun solveCaptcha(server: ExchangeServer, screen: Activity) {
        val (captcha, intent) = startedForResult(screen, AliSlideActivity::class.java)
        SlideDataBridge(captcha).getSlideData(Gson().toJson(server.state.solveCaptcha()))
        returnResult(screen, intent, captcha)
    }

    /** The dialog shown last, once it shows. */
    fun shownDialog(): Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /**
     * The phone identity page (NICE, a page of the server) as the user fills it in, in the WebView with the session of
     * [member] (none before a login): name, birth and phone, then the SMS code; [fields] are the page's hidden fields
     * (purpose, foreign). Returns what the result page hands to the app's bridge (FlyJsInterface.onData).
     */
    fun identityPage(server: ExchangeServer, name: String, birth: String, phone: String, member: String? = null, vararg fields: Pair<String, String>): String {
        val cookie = member?.let { m -> "DEXKOSESSION=" + server.state.accounts.sessions.entries.first { it.value == server.state.account(m).id }.key }
        fun post(path: String, vararg form: Pair<String, String>) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path)
            .apply { cookie?.let { header("Cookie", it) } }
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().use { it.body!!.string() }
        val request = JsonParser.parseString(post("/v1/auth/nice/request", "name" to name, "birth" to birth, "phone" to phone, *fields)).asJsonObject
        val requestId = request.getAsJsonObject("result")["requestId"].asString
        val result = post("/v1/auth/nice/confirm", "requestId" to requestId, "code" to server.state.accounts.lastSmsCode(phone)!!)
        return Regex("var r = (.*?); var s = ").find(result)!!.groupValues[1]
    }

    /** Lets the main looper's clock run on. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [probe] gives a value (network replies arrive on the main thread). */
    fun <T> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            idle(50)
        }
    }

    /** The shown view with [text] under [root]. */
    fun viewWithText(root: View, text: String): View = findView(root) { it is TextView && it.text.toString() == text && it.isShown }
        ?: error("no view shows $text")

    fun findView(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
