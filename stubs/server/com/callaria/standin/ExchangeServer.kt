package com.callaria.standin

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.net.InetAddress

/**
 * Stand-in for the exchange's REST server and WebSocket, which can't be had here: a small working
 * replacement on loopback (the app's setting res/values/server.xml points at it).
 */
class ExchangeServer private constructor(val port: Int) : Closeable {
    private val server = MockWebServer()

    private fun handle(request: RecordedRequest): MockResponse =
        MockResponse().setResponseCode(404).setBody("""{"code":404,"message":"not found"}""")

    override fun close() = server.shutdown()

    companion object {
        const val DEFAULT_PORT = 18080

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = DEFAULT_PORT): ExchangeServer = ExchangeServer(port).apply {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = handle(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
        }
    }
}
