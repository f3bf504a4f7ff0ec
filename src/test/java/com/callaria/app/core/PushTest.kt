/*
 * Delivers FCM messages to PushService the way the push host does, by starting the service with an
 * intent that carries the message's fields, and checks the notifications it posts. A notice must
 * become a notification whose tap intent targets PushActivity with the push's fields in its data
 * URI, and a body containing "&" must come through whole. A conclusion push must name the market
 * of its id, and a push marked "test" must post nothing. A new token must be sent to the server
 * and kept in FPreference.
 */
package com.callaria.app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.callaria.app.data.fcm.PushService
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.PushActivity
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each use reads the current application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The push host's part: FCM starts the service with the message. */
    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // create() and then startCommand run the service as a real start would, with the message
        // intent.
        Robolectric.buildService(PushService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushBecomesANotificationWhoseTapCarriesItsLink() {
        deliver("title" to "Notice", "body" to "New listing today", "type" to "notice", "id" to "3", "extra" to "main")

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Notice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New listing today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent that the notification's PendingIntent would start on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, tap.component!!.className)
        // The push's fields travel as query parameters of the tap intent's data URI.
        assertEquals("notice", tap.data!!.getQueryParameter("type"))
        // the tap's way through the start to the notice page: RemoteConfigTest
    }

    @Test
    fun aPushBodyWithAnAmpersandReachesTheTapWhole() {
        deliver("title" to "Notice", "body" to "Deposits & withdrawals resume", "type" to "notice", "id" to "3", "extra" to "main")

        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        // "&" separates query parameters, so the body comes back whole only if it was encoded into
        // the URI.
        assertEquals("Deposits & withdrawals resume", tap.data!!.getQueryParameter("body"))
        assertEquals("notice", tap.data!!.getQueryParameter("type"))
    }

    @Test
    fun aConclusionPushNamesTheMarketOfItsId() {
        ExchangeServer.start().use {
            val markets = ServerReplies.unwrap(ApiServices.apiV1().getMarkets()).blockingGet()
            // The markets are stored so that the service can look up the market that the push's id
            // names.
            MarketRepository.getInstance(app).database.saveAll(markets).blockingAwait()
            val market = markets.first()
            // The two %s in the body are filled with the market's deal and base coin codes.
            deliver("title" to "Order", "body" to "%s/%s order filled", "type" to "conclusion", "id" to market.id.toString())

            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("${market.dealCoinCode}/${market.baseCoinCode} order filled",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        }
    }

    @Test
    fun aTestPushShowsNothing() {
        // extra "test" marks a push that must post no notification.
        deliver("title" to "t", "body" to "b", "type" to "notice", "extra" to "test")
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServerAndKept() {
        ExchangeServer.start().use { server ->
            Robolectric.buildService(PushService::class.java,
                Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-123")).create().startCommand(0, 1)
            val deadline = System.currentTimeMillis() + 5_000
            // The token is stored after the main looper runs, so it is idled until the value
            // appears or 5 seconds pass.
            while (FPreference.fcmKey != "token-123" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertEquals("token-123", FPreference.fcmKey)
            // The server must have been sent the token, not only the app's preference.
            assertTrue(server.state.support.pushKeys.contains("token-123"))
        }
    }
}
