/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived
 * merges the data payload with the notification title and body into one map, then branches on its
 * "type". A refresh push only enqueues MyInfoWorker. Other pushes may first fill the body template
 * with coin codes from a Market row or an exchange coin, then post a system notification that
 * opens PushActivity with the push fields encoded in a URI. onNewToken sends a refreshed token to
 * the server and hands the successful result to TokenSaver.
 */
package com.callaria.app.data.fcm

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Market
import com.callaria.app.data.model.Tick
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.ui.PushActivity
import com.callaria.app.util.FUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import com.callaria.app.ui.splash.SendErrorPrinter
import com.callaria.app.ui.splash.TokenSaver
import com.walletconnect.Converters
import com.walletconnect.MarketDaoImpl
import com.walletconnect.RxSchedulers
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.AmountFormat

class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLog.warn("title : " + remoteMessage.notification?.title + " body : " + remoteMessage.notification?.body)

        // Notification title and body are written after the data payload is copied, so they
        // overwrite any "title" or "body" keys sent in the data; a key absent from both gives null
        // below.
        val data: MutableMap<String, String> = HashMap()
        if (remoteMessage.data.isNotEmpty()) {
            AppLog.warn("Message data payload: " + remoteMessage.data)
            data.putAll(remoteMessage.data)
        }
        val notification = remoteMessage.notification
        if (notification != null) {
            data["title"] = notification.title ?: ""
            data["body"] = notification.body ?: ""
        }

        AppLog.warn("Data : $data")

        // Truncating the millisecond clock to Int keeps only its low 32 bits, so the value can be
        // negative; it serves as both the PendingIntent request code and the notification id,
        // giving each push its own notification and intent slot.
        val id = System.currentTimeMillis().toInt()
        val title = data["title"]
        var body = data["body"]
        val type = data["type"]
        val pushId = data["id"]
        val extra = data["extra"]

        // A push whose extra is "test" is dropped before any work, including the refresh branch.
        if (extra == "test") {
            return
        }

        // A refresh push starts the background worker and posts no notification.
        if (type == "refresh") {
            MyInfoWorker.enqueue(this)
        } else {
            when (type) {
                "conclusion" -> {
                    // Without an id or a body template there is nothing to look up or format, so
                    // the push is dropped silently.
                    if (pushId == null || body == null) {
                        return
                    }
                    val repository = MarketRepository.getInstance(this)
                    // pushId must be a decimal integer; a non-numeric value makes toInt throw
                    // NumberFormatException.
                    val marketId = pushId.toInt()
                    val marketDao = repository.database as MarketDaoImpl

                    // Loads the market row by id directly through the Room query
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM Market WHERE id = ?", 1)
                    query.bindLong(1, marketId.toLong())
                    val database = marketDao.db
                    // Room check that throws if this thread is inside a suspending transaction,
                    // since the query below blocks.
                    database.assertNotSuspendingTransaction()
                    val cursor = dbQuery(database, query, false, null)
                    val market: Market? = try {
                        // Each lookup throws IllegalArgumentException if the column is missing
                        // from the result set, so a schema mismatch fails before any row is read.
                        val colIndex = getColumnIndexOrThrow(cursor, "_index")
                        val colId = getColumnIndexOrThrow(cursor, "id")
                        val colCode = getColumnIndexOrThrow(cursor, "code")
                        val colBaseCoinId = getColumnIndexOrThrow(cursor, "baseCoinId")
                        val colBaseCoinCode = getColumnIndexOrThrow(cursor, "baseCoinCode")
                        val colCoinId = getColumnIndexOrThrow(cursor, "coinId")
                        val colDealCoinCode = getColumnIndexOrThrow(cursor, "dealCoinCode")
                        val colCallUnit = getColumnIndexOrThrow(cursor, "callUnit")
                        val colMinTrade = getColumnIndexOrThrow(cursor, "minTrade")
                        val colMinTradePrice = getColumnIndexOrThrow(cursor, "minTradePrice")
                        val colOpenTime = getColumnIndexOrThrow(cursor, "openTime")
                        val colSort = getColumnIndexOrThrow(cursor, "sort")
                        val colEnable = getColumnIndexOrThrow(cursor, "enable")
                        val colMkMinRate = getColumnIndexOrThrow(cursor, "mkMinRate")
                        val colMkMaxRate = getColumnIndexOrThrow(cursor, "mkMaxRate")
                        val colMkRateYn = getColumnIndexOrThrow(cursor, "mkRateYn")
                        val colMkBn = getColumnIndexOrThrow(cursor, "mkBn")
                        val colOnViewEnable = getColumnIndexOrThrow(cursor, "onViewEnable")
                        val colOnTradeEnable = getColumnIndexOrThrow(cursor, "onTradeEnable")
                        val colLabel = getColumnIndexOrThrow(cursor, "label")
                        val colTopYn = getColumnIndexOrThrow(cursor, "topYn")
                        val colType = getColumnIndexOrThrow(cursor, "type")
                        val colMkSellTime = getColumnIndexOrThrow(cursor, "mkSellTime")
                        // Only the first row is mapped and an empty result yields null; columns
                        // read behind isNull checks fill nullable Market fields, the rest are read
                        // directly.
                        if (cursor.moveToFirst()) {
                            val result = Market(
                                cursor.getLong(colIndex),
                                cursor.getInt(colId),
                                cursor.getString(colCode),
                                cursor.getInt(colBaseCoinId),
                                cursor.getString(colBaseCoinCode),
                                cursor.getInt(colCoinId),
                                cursor.getString(colDealCoinCode),
                                Converters.toDecimal(cursor.getString(colCallUnit)),
                                cursor.getFloat(colMinTrade),
                                Converters.toDecimal(cursor.getString(colMinTradePrice)),
                                Converters.toDateTime(cursor.getString(colOpenTime)),
                                cursor.getInt(colSort),
                                cursor.getString(colEnable),
                                if (cursor.isNull(colMkMinRate)) null else cursor.getString(colMkMinRate),
                                if (cursor.isNull(colMkMaxRate)) null else cursor.getString(colMkMaxRate),
                                if (cursor.isNull(colMkRateYn)) null else cursor.getString(colMkRateYn),
                                if (cursor.isNull(colMkBn)) null else cursor.getString(colMkBn),
                                cursor.getString(colOnViewEnable),
                                cursor.getString(colOnTradeEnable),
                                if (cursor.isNull(colLabel)) null else cursor.getString(colLabel),
                                cursor.getString(colTopYn),
                                cursor.getInt(colType)
                            )
                            // mkSellTime is not a constructor argument, so it is assigned after
                            // the Market is built.
                            val sellTime = if (cursor.isNull(colMkSellTime)) null else cursor.getString(colMkSellTime)
                            result.mkSellTime = if (sellTime == null) null else Converters.toDateTime(sellTime)
                            result
                        } else {
                            null
                        }
                    } finally {
                        // Runs whether mapping succeeds or throws, closing the cursor and
                        // returning the query object to Room's pool.
                        cursor.close()
                        query.release()
                    }
                    // An unknown market id means no notification is shown.
                    if (market == null) {
                        return
                    }
                    AppLog.debug(market)
                    // The pushed body is a format template filled with two codes, for example
                    // "%s-%s done" with dealCoinCode "ABC" and baseCoinCode "XYZ" becomes "ABC-XYZ
                    // done".
                    val specialized = String.format(
                        body,
                        market.dealCoinCode,
                        market.baseCoinCode
                    )
                    body = specialized
                }
                "tick" -> {
                    if (pushId == null || body == null) {
                        return
                    }
                    // extra must hold a Tick as JSON; its price drives the formatted body.
                    val tickData = FConstant.gson.fromJson(extra, Tick::class.java)
                    // An unknown coin id drops the push without a notification.
                    val exchangeCoin =
                        MarketRepository.getInstance(this).getExchangeCoinById(pushId)
                            ?: return
                    // The price is rounded to the number of decimal places derived from the coin's
                    // callUnit, so display precision follows the coin.
                    val price = AmountFormat.format(tickData.price, AmountFormat.decimalPlaces(exchangeCoin.callUnit))
                    // This template takes three arguments in order: deal coin code, formatted
                    // price, base coin code.
                    body = String.format(body, exchangeCoin.dealCoinCode, price, exchangeCoin.baseCoinCode)
                }
            }

            // Any other type, including null, reaches here with the body unchanged.
            AppLog.warn("body : $body")

            val intent = Intent(this, PushActivity::class.java)
            intent.action = "com.callaria.app.NOTIFICATION_INTENT"
            // Title, body, type, id and extra are packed into the intent's data URI for
            // PushActivity to read.
            intent.data =
                FUtils.buildAppUri(title, body, type, pushId, extra)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there; older versions use FLAG_ONE_SHOT, which lets the intent be sent only
            // once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = this.getString(R.string.default_notification_channel_id)
            val notifBuilder = NotificationCompat.Builder(this, channelId)
            notifBuilder.setSmallIcon(R.mipmap.ic_callaria_noti)
            notifBuilder.color = ContextCompat.getColor(this, R.color.red_500)
            notifBuilder.setContentTitle(title)
            notifBuilder.setContentText(body)
            // auto cancel
            notifBuilder.setAutoCancel(true)

            // Default notification sound with notification audio attributes
            notifBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            notifBuilder.setContentIntent(pendingIntent)
            // Notifications with the same type share a group.
            notifBuilder.setGroup(type)

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel's user-visible name is the current push title and its description
                // the body; creating a channel whose id already exists keeps its existing
                // importance.
                val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = body

                val n = NotificationManagerCompat.from(this)
                n.createNotificationChannel(channel)
            }

            val n = NotificationManagerCompat.from(this)
            val builtNotification = notifBuilder.build()
            // With a null tag and the per-push id, each push adds a new notification instead of
            // replacing an earlier one, unless two truncated ids collide.
            n.notify(null, id, builtNotification)
        }
    }

    override fun onNewToken(token: String) {
        // The subscription is not kept, so nothing here disposes it; on success the result goes to
        // a TokenSaver built for this token, and errors go to SendErrorPrinter.
        AppLog.warn("Refreshed token: $token")
        // The new token is registered with the server and kept as the push key.
        RxSchedulers.ioToMain(ApiServices.apiV1().createPushKey(token)).subscribe(TokenSaver(token)::invoke, SendErrorPrinter::invoke)
    }
}
