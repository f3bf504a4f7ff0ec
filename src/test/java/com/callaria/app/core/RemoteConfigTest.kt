package com.callaria.app.core

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.fcm.PushService
import com.callaria.app.ui.PushActivity
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.splash.SplashActivity
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.walletconnect.ActivityWebBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote config that the app requests at its start names the pages it opens (here a notice push's page, shown in WebActivity). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    companion object {
        // The server runs before the app starts (the app asks for the config when it is created).
        private lateinit var server: ExchangeServer
        @JvmStatic @BeforeClass fun serverFirst() { server = ExchangeServer.start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    /**
     * A notice push tapped while the app runs goes through the start again (PushActivity -> splash -> main) to the config's
     * notice page; the splash skips the checks that this process has passed.
     */
    @Test
    fun aTappedNoticePushOpensTheNoticePageOfTheConfig() {
        val first = StartKit.startApp()
        val notice = waitFor { FPreference.remote.notice }
        // the start's screens are consumed: the starts asked for below are the tap's
        while (shadowOf(first).nextStartedActivity != null || shadowOf(first).nextStartedActivityForResult != null) continue
        Robolectric.buildService(PushService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("title", "Notice")
            .putExtra("body", "New listing today").putExtra("type", "notice").putExtra("id", "3").putExtra("extra", "main")).create().startCommand(0, 1)
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        val push = Robolectric.buildActivity(PushActivity::class.java, tap).setup().get()
        val main = StartKit.next(StartKit.next(push, SplashActivity::class.java), MainActivity::class.java)
        // only the first start asked for the version and the sign check and loaded the coins
        for (path in listOf("/v1/mobile/version", "/v1/mobile/verify", "/v1/coins")) assertEquals(path, 1, server.state.requests(path).size)
        val page = StartKit.next(main, WebActivity::class.java).binding as ActivityWebBinding
        // the stand-in serves the notice entry as /web/notice on the app's web host
        val url = app.getString(R.string.web_url) + "/web/notice"
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
        waitFor { page.titleText.text.toString().takeIf { it == notice.getTitle() } }

        // the web engine's part: while the page loads the LoadingBar shows, once it has loaded the bar fades out
        val client = shadowOf(page.webView).webViewClient
        client.onPageStarted(page.webView, url, null)
        waitFor { page.loadingBar.takeIf { it.isShown } }
        client.onPageFinished(page.webView, url)
        waitFor { page.loadingBar.takeIf { it.visibility == View.GONE } }
    }
}
