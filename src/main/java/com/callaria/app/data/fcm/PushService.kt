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
import com.walletconnect.cc1
import com.walletconnect.dc1
import com.walletconnect.gr2
import com.walletconnect.h2
import com.walletconnect.h72
import com.walletconnect.hc2
import com.walletconnect.i72
import com.walletconnect.k40
import com.walletconnect.m72
import com.walletconnect.oh2
import com.walletconnect.q62
import com.walletconnect.r62
import com.walletconnect.t74
import com.walletconnect.za0

class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        h2.k("title : " + remoteMessage.notification?.title + " body : " + remoteMessage.notification?.body)

        // Data keys are copied first so that a notification block, when present, overrides "title"
        // and "body". A null title or body becomes an empty string.
        val data: MutableMap<String, String> = HashMap()
        if (remoteMessage.data.isNotEmpty()) {
            h2.k("Message data payload: " + remoteMessage.data)
            data.putAll(remoteMessage.data)
        }
        val notification = remoteMessage.notification
        if (notification != null) {
            data["title"] = notification.title ?: ""
            data["body"] = notification.body ?: ""
        }

        h2.k("Data : $data")

        // Truncating the millisecond clock to Int wraps and can go negative. The value is used
        // both as the PendingIntent request code and as the notification id, so pushes arriving in
        // different milliseconds neither share an intent nor replace each other's notification.
        val id = System.currentTimeMillis().toInt()
        val title = data["title"]
        var body = data["body"]
        val type = data["type"]
        val pushId = data["id"]
        val extra = data["extra"]

        // Test pushes stop here, so they neither enqueue work nor show anything.
        if (extra == "test") {
            return
        }

        // A refresh push only schedules MyInfoWorker and posts no notification.
        if (type == "refresh") {
            MyInfoWorker.enqueue(this)
        } else {
            // Types other than these two are posted with the body unchanged.
            when (type) {
                "conclusion" -> {
                    // Without an id or a body there is nothing to format, so no notification is
                    // shown.
                    if (pushId == null || body == null) {
                        return
                    }
                    val repository = MarketRepository.getInstance(this)
                    // A non-numeric id throws NumberFormatException here.
                    val marketId = pushId.toInt()
                    val marketDao = repository.marketDao as k40

                    // Loads the market row by id directly through the Room query
                    val query = gr2.d(1, "SELECT * FROM Market WHERE id = ?")
                    query.bindLong(1, marketId.toLong())
                    val database = marketDao.b
                    database.b()
                    val cursor = dc1.C(database, query)
                    val market: Market? = try {
                        val colIndex = cc1.y(cursor, "_index")
                        val colId = cc1.y(cursor, "id")
                        val colCode = cc1.y(cursor, "code")
                        val colBaseCoinId = cc1.y(cursor, "baseCoinId")
                        val colBaseCoinCode = cc1.y(cursor, "baseCoinCode")
                        val colCoinId = cc1.y(cursor, "coinId")
                        val colDealCoinCode = cc1.y(cursor, "dealCoinCode")
                        val colCallUnit = cc1.y(cursor, "callUnit")
                        val colMinTrade = cc1.y(cursor, "minTrade")
                        val colMinTradePrice = cc1.y(cursor, "minTradePrice")
                        val colOpenTime = cc1.y(cursor, "openTime")
                        val colSort = cc1.y(cursor, "sort")
                        val colEnable = cc1.y(cursor, "enable")
                        val colMkMinRate = cc1.y(cursor, "mkMinRate")
                        val colMkMaxRate = cc1.y(cursor, "mkMaxRate")
                        val colMkRateYn = cc1.y(cursor, "mkRateYn")
                        val colMkBn = cc1.y(cursor, "mkBn")
                        val colOnViewEnable = cc1.y(cursor, "onViewEnable")
                        val colOnTradeEnable = cc1.y(cursor, "onTradeEnable")
                        val colLabel = cc1.y(cursor, "label")
                        val colTopYn = cc1.y(cursor, "topYn")
                        val colType = cc1.y(cursor, "type")
                        val colMkSellTime = cc1.y(cursor, "mkSellTime")
                        // Only the first matching row is read. With no row the market is null and
                        // the push is dropped.
                        if (cursor.moveToFirst()) {
                            val result = Market(
                                cursor.getLong(colIndex),
                                cursor.getInt(colId),
                                cursor.getString(colCode),
                                cursor.getInt(colBaseCoinId),
                                cursor.getString(colBaseCoinCode),
                                cursor.getInt(colCoinId),
                                cursor.getString(colDealCoinCode),
                                oh2.X(cursor.getString(colCallUnit)),
                                cursor.getFloat(colMinTrade),
                                oh2.X(cursor.getString(colMinTradePrice)),
                                oh2.Y(cursor.getString(colOpenTime)),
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
                            // mkSellTime is not a constructor argument, so it is set after
                            // building the Market and stays null when the column is null.
                            val sellTime = if (cursor.isNull(colMkSellTime)) null else cursor.getString(colMkSellTime)
                            result.mkSellTime = if (sellTime == null) null else oh2.Y(sellTime)
                            result
                        } else {
                            null
                        }
                    } finally {
                        // The cursor is closed and the query released even if a column lookup or
                        // read throws.
                        cursor.close()
                        query.g()
                    }
                    if (market == null) {
                        return
                    }
                    h2.r(market)
                    // The pushed body is the format string. Its placeholders are filled in order
                    // with dealCoinCode, then baseCoinCode, e.g. "%s/%s done" becomes "BTC/KRW
                    // done". Extra arguments are ignored, but a missing one throws.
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
                    // extra must hold the Tick for this push. An unknown exchange coin id drops
                    // the push.
                    val tickData = FConstant.getGson().b(Tick::class.java, extra) as Tick
                    val exchangeCoin =
                        MarketRepository.getInstance(this).getExchangeCoinById(pushId)
                            ?: return
                    val price = t74.q1(tickData.price, t74.e0(exchangeCoin.callUnit))
                    // Placeholder order here is dealCoinCode, then the formatted price, then
                    // baseCoinCode.
                    body = String.format(body, exchangeCoin.dealCoinCode, price, exchangeCoin.baseCoinCode)
                }
            }

            h2.k("body : $body")

            val intent = Intent(this, PushActivity::class.java)
            intent.action = "com.callaria.app.NOTIFICATION_INTENT"
            // All push fields travel in the intent's data URI so that PushActivity can read them.
            // CLEAR_TOP reuses an existing PushActivity instead of stacking another.
            intent.data =
                FUtils.buildAppUri(title, body, type, pushId, extra)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From Android 12 (S) a PendingIntent must state its mutability or creation throws, so
            // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT is dropped. Below S the intent works
            // only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = this.getString(R.string.default_notification_channel_id)
            val notifBuilder = r62(this, channelId)
            notifBuilder.t.icon = R.mipmap.ic_callaria_noti
            notifBuilder.p = za0.a(this, R.color.red_500)
            notifBuilder.e = r62.b(title)
            notifBuilder.f = r62.b(body)
            // auto cancel
            notifBuilder.c(true)

            // Default notification sound with notification audio attributes
            val builderNotification = notifBuilder.t
            builderNotification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builderNotification.audioStreamType = -1
            builderNotification.audioAttributes = q62.a(q62.e(q62.c(q62.b(), 4), 5))
            notifBuilder.g = pendingIntent
            notifBuilder.m = type

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                hc2.u()
                val channel = hc2.b(channelId, title)
                channel.description = body

                val n = m72(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    h72.a(n.b, channel)
                }
            }

            val n = m72(this)
            val builtNotification = notifBuilder.a()
            val extras = builtNotification.extras
            // Side channel notifications are handed over instead of posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                n.a(i72(packageName, id, builtNotification))
                n.b.cancel(null, id)
            } else {
                // The tag is null, so the id alone decides whether an earlier notification is
                // replaced.
                n.b.notify(null, id, builtNotification)
            }
        }
    }

    override fun onNewToken(token: String) {
        h2.k("Refreshed token: $token")
    }
}
