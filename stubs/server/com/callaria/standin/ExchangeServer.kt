package com.callaria.standin

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.net.InetAddress

/**
 * Stand-in for the exchange's REST server and WebSocket, which can't be had here: a small working
 * replacement on loopback (the app's setting res/values/server.xml points at it). The areas live in
 * Accounts, Market, Wallets, Kyc, Support and Socket; [state] is what the server holds and received.
 *
 * For tests (the user's and the operator's side of the outside world), on [state]:
 * received / requests(path) (what the app sent), smsCode(email) (the SMS the phone got), otpCode(email)
 * (the authenticator app), solveCaptcha() (the slide captcha page's token triple), oneWonCode(accountNumber)
 * (the 1-won transfer memo), kyc.review(account, approve) (compliance), bankDeposit / chainDeposit (money
 * arriving), placeOrder (another trader), serverMessage (operator), support.answer (support team),
 * socket.clients[..].sent (frames pushed). Seeded accounts: stubs/server/seed.json ("users").
 */
class ExchangeServer private constructor(val port: Int) : Closeable {
    private val server = MockWebServer()
    val baseUrl = "http://127.0.0.1:$port"
    val state = ExchangeState(baseUrl)

    private fun handle(request: RecordedRequest): MockResponse {
        if (request.path?.substringBefore('?')?.trimEnd('/') == "/io") return MockResponse().withWebSocketUpgrade(state.socket.listener())
        return synchronized(state) {
            state.market.rollDay()
            val call = Call(request, state)
            state.received += call.received()
            state.router.dispatch(call)
        }
    }

    override fun close() {
        state.socket.clients.forEach { runCatching { it.socket.close(1001, "server stopped") } }
        server.shutdown()
        if (current === this) current = null
    }

    companion object {
        const val DEFAULT_PORT = 18080

        /** The server started last (tests that start it read its state through this too). */
        @Volatile
        @JvmStatic
        var current: ExchangeServer? = null
            private set

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = DEFAULT_PORT): ExchangeServer {
            // a server a previous test left running on the port would keep it
            current?.takeIf { it.port == port }?.close()
            return startNew(port)
        }

        private fun startNew(port: Int): ExchangeServer = ExchangeServer(port).apply {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = handle(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
            current = this
        }
    }
}
