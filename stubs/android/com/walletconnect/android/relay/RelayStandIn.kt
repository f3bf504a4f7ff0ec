// Stand-in for the WalletConnect relay server: carries JSON-RPC messages between the dapp's Sign client and a wallet by topic, in this process.
package com.walletconnect.android.relay

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object RelayStandIn {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "wc-relay").apply { isDaemon = true } }
    private val subscribers = ConcurrentHashMap<String, (String) -> Unit>()
    /** Messages published to a topic nobody listens to yet wait here, as on the relay. */
    private val mailbox = ConcurrentHashMap<String, MutableList<String>>()

    fun subscribe(topic: String, handler: (String) -> Unit) {
        executor.execute {
            subscribers[topic] = handler
            mailbox.remove(topic)?.forEach { handler(it) }
        }
    }

    fun unsubscribe(topic: String) {
        executor.execute { subscribers.remove(topic) }
    }

    fun publish(topic: String, message: String) {
        executor.execute {
            val handler = subscribers[topic]
            if (handler != null) handler(message) else mailbox.getOrPut(topic) { ArrayList() }.add(message)
        }
    }
}
