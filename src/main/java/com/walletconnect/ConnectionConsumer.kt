/*
 * Drives one socket's lifecycle from RxJava items, and connectionType selects the role. Type 0
 * ignores the item and opens an OkHttp WebSocket to the request factory's URL, with events going
 * to eventObserver. Any other type requires a WebSocketEvent item and updates the socket holder
 * and emitter shared through self.
 */
package com.walletconnect

import io.reactivex.functions.Consumer
import okhttp3.Request
import okhttp3.WebSocket

class ConnectionConsumer(val self: SocketShutdownHandler, val connectionType: Int) :
    Consumer<Any?> {

    override fun accept(t: Any?) {


        when (connectionType) {
            0 -> {
                val request = Request.Builder().url(self.connectionEstablisher.requestFactory.url).build()
                self.connectionEstablisher.okHttpClient.newWebSocket(request, self.eventObserver)
            }

            else -> {

                val event = t as WebSocketEvent
                when (event) {
                    is ConnectionOpened<*> -> self.webSocketHolder.webSocket = event.webSocket as WebSocket
                    is ConnectionClosing -> self.shutdown(ShutdownReason.NORMAL_CLOSURE)
                    is ConnectionClosed, is OnConnectionFailed -> synchronized(self) {
                        // Under self's lock, clearing the socket and completing the emitter cannot
                        // interleave with other code synchronized on self.
                        self.webSocketHolder.webSocket = null
                        self.eventObserver.emitter.onComplete()
                    }
                }
            }
        }
    }
}
