package com.callaria.app.certification

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.callaria.app.FApplication
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.c0
import com.walletconnect.mi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A member signed in (a session the stand-in knows, the member info the app keeps) and the screen helpers the tests share. */
internal object CertKit {
    val app get() = RuntimeEnvironment.getApplication() as FApplication

    fun signIn(server: ExchangeServer, email: String) {
        val account = server.state.account(email)
        server.state.accounts.sessions["cert-test"] = account.id
        FPreference.cookie = hashSetOf("DEXKOSESSION=cert-test")
        app.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyRepository.login(app, c0.g(mi.b().me()).blockingGet())
    }

    /** A tap as the user makes it (past the screens' double-tap guard). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [probe] gives a value (network replies arrive on the main thread); its clock moves on as the wait does. */
    fun <T> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The screen [from] started last, if it is a [type]. */
    fun started(from: Activity, type: Class<out Activity>): Intent? =
        shadowOf(from).peekNextStartedActivity()?.takeIf { it.component?.className == type.name }
}
