package com.callaria.app

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.splash.SplashActivity
import com.callaria.app.StartKit.waitFor
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.AppConfigRepository
import com.walletconnect.MessageDialog
import com.walletconnect.PermissionCheckDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val launcher get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)

    /** The repositories are process-wide: the next test class starts without this start's markets (and as a new process). */
    @After
    fun forgetTheLoadedData() {
        FApplication.isVerified = false
        MarketRepository.instance = null
        CoinRepository.instance = null
        AppConfigRepository.instance = null
        FDataBase.instance = null
    }

    @Test
    fun manifestStartsTheSplashThroughFApplication() {
        assertTrue(app is FApplication)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)
    }

    /** The start as a user sees it: version, sign check, the first load into Room, the push token, the notification question, then the main screen. */
    @Test
    fun theSplashLoadsTheExchangeDataAndOpensTheMainScreen() {
        ExchangeServer.start().use { server ->
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            FPreference.permissionV3 = true
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

            // Once the data is in, the first start asks about notifications; its confirm goes on to the main screen.
            val question = waitFor { ShadowDialog.getLatestDialog() as? PermissionCheckDialog }
            question.findViewById<View>(R.id.confirm_).performClick()
            val next = waitFor { shadowOf(splash).nextStartedActivity }

            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals(1, server.state.requests("/v1/mobile/verify").size)
            val markets = FDataBase.getInstance(app).query("SELECT COUNT(*) FROM Market", null).use { it.moveToFirst(); it.getInt(0) }
            assertEquals(server.state.market.markets.size, markets)
            // The push token went to the server once (the push-token step of the sign check).
            waitFor { server.state.support.pushKeys.singleOrNull() }
        }
    }

    /** A mandatory version above the app's (1.27.02) stops the start at the update dialog, whose confirm opens the store. */
    @Test
    fun aHigherMandatoryVersionForcesTheUpdate() {
        ExchangeServer.start().use { server ->
            server.state.support.mandVersion = "1.28.0"
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

            val dialog = waitFor { ShadowDialog.getLatestDialog() as? MessageDialog }
            dialog.findViewById<View>(R.id.ok_).performClick()

            val store = shadowOf(splash).nextStartedActivity
            assertEquals("market://details?id=${app.packageName}", store.data.toString())
            assertTrue(server.state.requests("/v1/mobile/verify").isEmpty())
            // The dialog's dismissal closes the app: no way past a forced update.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(splash.isFinishing)
        }
    }

    /** The main screen, once closed by the user, no longer answers the app's broadcasts: a network that comes back opens no socket. */
    @Test
    fun aClosedMainScreenOpensNoSocketWhenTheNetworkComesBack() {
        ExchangeServer.start().use { server ->
            val main = StartKit.startApp()
            // two presses of back close the app
            main.onBackPressedDispatcher.onBackPressed()
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(main.isFinishing)
            val instrumentation = ShadowInstrumentation.getInstrumentation()
            instrumentation.callActivityOnPause(main)
            instrumentation.callActivityOnStop(main)
            instrumentation.callActivityOnDestroy(main)
            StartKit.idle(1_000)

            app.sendBroadcast(Intent("NETWORK_CHANGE").putExtra("_data", true))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1_000)
            assertTrue(server.state.socket.clients.isEmpty())
        }
    }
}
