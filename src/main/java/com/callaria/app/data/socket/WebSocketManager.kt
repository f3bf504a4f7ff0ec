/*
 * Keeps one process-wide OkHttp WebSocket and turns its text frames into typed callbacks on a
 * single registered listener. setListener closes any current socket and opens a new one. Each
 * connection gets its own ConnectListener, whose callbacks check that they come from the current
 * socket before they touch shared state. After a successful open, an app-level ping/pong loop runs
 * on a shared CompositeDisposable, and subscription changes are sent as JSON unsubscribe/subscribe
 * pairs.
 */
package com.callaria.app.data.socket

import com.callaria.app.FApplication
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Status
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeKrw
import com.callaria.app.data.model.TradeMine
import com.callaria.app.data.model.TradeTick
import com.callaria.app.data.repository.MyRepository
import com.google.gson.Gson
import com.walletconnect.GenericTypeHolder
import com.walletconnect.Logger2
import com.walletconnect.applySchedulers
import com.walletconnect.AppLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

object WebSocketManager {
    /**
     * reconnect passes its check while connectNum is 0, 1, 2 or 3, so it makes four attempts
     * before it gives up; only reconnect increments the counter.
     */
    private const val MAX_NUM = 3
    /**
     * Delay before each reconnect attempt, spent in Thread.sleep on the calling thread.
     */
    private const val MILLIS = 1000
    internal var connectNum = 0
    internal var isConnect : Boolean = false

    const val EVENT_PING = "ping"
    const val EVENT_PONG = "pong"
    const val EVENT_TRADE = "trade"
    const val EVENT_TICK = "tick"
    const val EVENT_HOGA = "hoga"
    const val EVENT_KRW = "krw"
    const val EVENT_USER = "user"
    const val EVENT_PRICE = "price"
    const val EVENT_COIN = "coin"
    const val EVENT_MARKET = "market"
    const val EVENT_WALLET = "wallet"
    const val EVENT_SERVER = "server"
    const val EVENT_UPDATE = "update"
    const val EVENT_ERROR = "error"
    const val CHANNEL_SUB = "eventSub"
    const val CHANNEL_UNSUB = "eventUnSub"
    const val TRADE_ADD = "ORDER"
    const val TRADE_CANCEL = "CANCEL"
    const val TRADE_COMPLETE = "CHE"

    private var dataListener : WebSocketDataListener? = null

    private var socket: WebSocket? = null
    /**
     * pingInterval makes OkHttp send protocol-level pings on its own; this is separate from the
     * app-level "ping" event sent by onPing.
     */
    private val client = OkHttpClient.Builder()
        .writeTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    /**
     * Holds the pending delayed pings; it is cleared on open and on close so a timer from an old
     * session cannot fire on a new socket.
     */
    internal val compositeDisposable = CompositeDisposable()


    // The socket address is the app's setting socket_url (res/values/server.xml).
    private val request by lazy { Request.Builder().url(FApplication.instance.getString(R.string.socket_url)).build() }
    internal val gson: Gson = FConstant.gson

    /**
     * A new instance is created for each connect call, so callbacks from a replaced socket still
     * arrive here and are filtered by comparing against socket.
     */
    private class ConnectListener: WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Logger2.debug(text)
            try {
                // The first parse reads only the event name; the matching branch then parses the
                // text again with the concrete generic type, and unknown event names are ignored.
                val event = gson.fromJson(text, REvent::class.java) as REvent<*>
                if(event.event == EVENT_TICK) {
                    val type = object : GenericTypeHolder<REvent<TradeTick>>() {}.type
                    // A missing result fails this non-null cast and lands in the catch below, so
                    // this method never passes null to the listener.
                    val msg = gson.fromJson<REvent<TradeTick>>(text, type).result as TradeTick
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_TRADE ) {
                    val type: Type = object : GenericTypeHolder<REvent<TradeMine>>() {}.type
                    val msg = gson.fromJson<REvent<TradeMine>>(text, type).result as TradeMine
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_HOGA ) {
                    val type: Type = object : GenericTypeHolder<REvent<TradeHoga>>() {}.type
                    val msg = gson.fromJson<REvent<TradeHoga>>(text, type).result as TradeHoga
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_KRW ) {
                    val type: Type = object : GenericTypeHolder<REvent<TradeKrw>>() {}.type
                    val msg = gson.fromJson<REvent<TradeKrw>>(text, type).result as TradeKrw
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_UPDATE ) {
                    val type: Type = object : GenericTypeHolder<REvent<Status>>() {}.type
                    val msg = gson.fromJson<REvent<Status>>(text, type).result as Status
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_ERROR ) {
                    val type: Type = object : GenericTypeHolder<REvent<Status>>() {}.type
                    val msg = gson.fromJson<REvent<Status>>(text, type).result as Status
                    // Error messages reuse the Status model, and the event name is stamped on it
                    // so the listener can tell an error apart from an update.
                    msg.event = event.event
                    dataListener?.onData(msg)
                } else if(event.event == EVENT_PONG ) {
                    // send the next ping 10 seconds after each pong
                    compositeDisposable.add(Single.just(1).applySchedulers().delay(10, TimeUnit.SECONDS).subscribe({
                        onPing()
                    }, {

                    }))
                }
            } catch(err: Exception) {
                // Parse and cast failures are only logged, so one malformed frame does not end the
                // connection.
                err.printStackTrace()
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and handled exactly like text frames.
            onMessage(webSocket, bytes.utf8())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            AppLog.warn("onClosed")
            super.onClosed(webSocket, code, reason)
            // onClose sets socket to null before this callback arrives, so a close started by the
            // app does not notify the listener.
            if (webSocket !== socket) return
            dataListener?.onClosed()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            AppLog.warn("onClosing")
            super.onClosing(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            t.printStackTrace()
            AppLog.warn(response?.message)
            if (webSocket !== socket) return
            // Clearing socket means the next onOpen builds a fresh connection; this callback does
            // not retry by itself.
            socket = null
            isConnect = false
            dataListener?.onFailure()
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            Logger2.debug("onOpened : $response")
            if (webSocket !== socket) return
            // 101 is the Switching Protocols status of a WebSocket handshake; any other code goes
            // to reconnect.
            isConnect = response.code == 101;
            if(!isConnect) {
                reconnect()
            } else {
                // Old ping timers are dropped before onPing starts a new ping/pong chain.
                compositeDisposable.clear()
                Logger2.info("connect success.")
                dataListener?.onConnect()
                onPing()
            }
        }
    }

    fun onPing() {
        // The result of send is ignored, so a ping with no socket is silently lost.
        send(SEvent(null, EVENT_PING, null))
    }

    fun onLogout() {
        socket?.let {
            Logger2.debug("onLogout")
            val data  = SEvent.Data(MyRepository.getInstance().myInfo.id)
            // Only the trade event is unsubscribed for the current user id, and only when a socket
            // exists.
            data.events = arrayOf(EVENT_TRADE)
            send(SEvent(null, CHANNEL_UNSUB, data))
        }

    }

    fun onMain() {
        Logger2.debug("onMain")
        val data  = SEvent.Data(MyRepository.getInstance().myInfo.id)
        send(SEvent(null, CHANNEL_UNSUB, data))
        // The pause blocks the caller between the two messages. send serializes Data at once, so
        // changing events afterwards does not affect the unsubscribe already sent.
        Thread.sleep(200)
        data.events = arrayOf(EVENT_TICK, EVENT_KRW, EVENT_TRADE)
        send(SEvent(null, CHANNEL_SUB, data))
    }

    fun onOrder(ids: Array<Int>) {
        Logger2.debug("onOrder")
        val data  = SEvent.Data(MyRepository.getInstance().myInfo.id)
        send(SEvent(null, CHANNEL_UNSUB, data))
        Thread.sleep(200)
        data.events = arrayOf(EVENT_HOGA, EVENT_TICK, EVENT_KRW, EVENT_TRADE)
        // The given ids go out as mkidx together with the hoga event.
        data.mkidx = ids.toIntArray()
        send(SEvent(null, CHANNEL_SUB, data))
    }

    private fun connect() {
        Logger2.debug("connect")
        // socket is assigned before the handshake finishes, so isConnect stays false until onOpen
        // confirms it.
        socket = client.newWebSocket(request, ConnectListener())
    }

    private fun send(event: SEvent) : Boolean {
        // Returns false when there is no socket, or when OkHttp refuses the frame because the
        // socket is closing or its queue is full.
        return socket?.send(gson.toJson(event)) ?: false
    }

    /**
     * The anonymous subclass keeps the reified T, including its generic arguments, in its
     * supertype so Gson can read the full type.
     */
    inline fun <reified T> genericType(): Type = object: GenericTypeHolder<T>() {}.type

    fun onClose() {
        Logger2.debug("onClose")
        // 1000 is the normal-closure status code.
        socket?.close(1000, "close")
        compositeDisposable.clear()
        isConnect = false
        socket = null
    }

    fun onOpen() {
        Logger2.debug("onOpen")
        // An existing or pending socket is reused; the listener is told it is connected once it
        // has opened.
        if(socket != null) {
            if(isConnect) dataListener?.onConnect()
        } else {
            connect()
        }
    }

    fun reconnect() {
        if ( connectNum <= MAX_NUM) {
            try {
                // When called from onOpen, this sleep blocks the OkHttp callback thread for one
                // second.
                Thread.sleep((MILLIS).toLong())
                connect()
                connectNum++
            } catch ( e: InterruptedException) {
                e.printStackTrace()
            }
        } else {
            // After the fourth attempt, the socket and pending pings are cleared and no further
            // retry is scheduled.
            onClose()
            Logger2.info("reconnect over 3,please check url or network")
        }
    }

    fun setListener(listener: WebSocketDataListener) {
        // Closing first means the old socket's callbacks fail the identity check, and the new
        // listener gets onConnect only from the fresh connection.
        onClose()
        dataListener = listener
        onOpen()
    }
}
