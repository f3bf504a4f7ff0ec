// Stand-in for the WalletConnect relay server: carries JSON-RPC messages between the dapp's Sign client and a wallet by topic, in this process.
package com.walletconnect.android.relay

import java.util.concurrent.Executors

object RelayStandIn {
    private class Subscriber(val client: String, val handler: (String) -> Unit)
    private class Held(val from: String, val message: String)

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "wc-relay").apply { isDaemon = true } }
    // only touched on the relay thread
    private val subscribers = HashMap<String, MutableList<Subscriber>>()
    /** Messages published to a topic that no other client listens to yet wait here, as on the relay. */
    private val mailbox = HashMap<String, MutableList<Held>>()

    /** The client (dapp or wallet) receives what others publish on the topic, and what waited for it. */
    fun subscribe(topic: String, client: String, handler: (String) -> Unit) {
        executor.execute {
            val list = subscribers.getOrPut(topic) { ArrayList() }
            list.removeAll { it.client == client }
            list += Subscriber(client, handler)
            val held = mailbox[topic] ?: return@execute
            val forThis = held.filter { it.from != client }
            held.removeAll(forThis)
            forThis.forEach { handler(it.message) }
        }
    }

    /** Runs [task] once the messages published so far are delivered (a client that comes forward reads its mail). */
    fun afterDelivered(task: () -> Unit) = executor.execute(task)

    fun unsubscribe(topic: String, client: String) {
        executor.execute { subscribers[topic]?.removeAll { it.client == client } }
    }

    fun publish(topic: String, from: String, message: String) {
        executor.execute {
            val receivers = subscribers[topic].orEmpty().filter { it.client != from }
            if (receivers.isEmpty()) mailbox.getOrPut(topic) { ArrayList() } += Held(from, message)
            else receivers.forEach { it.handler(message) }
        }
    }
}
