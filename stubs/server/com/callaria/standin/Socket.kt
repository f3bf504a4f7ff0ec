// Stand-in for the exchange's WebSocket at /io: subscriptions (eventSub/eventUnSub), ping/pong, and the
// tick, hoga, trade, krw and update frames in the {event, topic, result} shape WebSocketManager parses.
package com.callaria.standin

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

class SocketClient(val socket: WebSocket) {
    @Volatile var userId = 0
    @Volatile var events: Set<String> = emptySet()
    @Volatile var mkidx: Set<Int> = emptySet()
    /** Every frame sent to this client, for tests. */
    val sent = CopyOnWriteArrayList<String>()
    fun wants(event: String, market: Int? = null) = event in events && (market == null || mkidx.isEmpty() || market in mkidx)
}

class SocketHub(private val state: ExchangeState) {
    val clients = CopyOnWriteArrayList<SocketClient>()
    /** Every frame the clients sent (subscriptions, pings), for tests. */
    val received = CopyOnWriteArrayList<String>()

    fun listener() = object : WebSocketListener() {
        private var client: SocketClient? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            client = SocketClient(webSocket).also { clients += it }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            received += text
            val c = client ?: return
            val msg = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return
            val channel = msg.get("channel")?.takeIf { !it.isJsonNull }?.asString ?: msg.get("event")?.takeIf { !it.isJsonNull }?.asString ?: return
            val data = msg.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            synchronized(state) {
                when (channel) {
                    "ping" -> send(c, "pong", null, null)
                    "eventSub" -> {
                        c.userId = data?.get("id")?.asInt ?: 0
                        c.events = data?.getAsJsonArray("events")?.map { it.asString }?.toSet() ?: emptySet()
                        c.mkidx = data?.getAsJsonArray("mkidx")?.map { it.asInt }?.toSet() ?: emptySet()
                        // the current state for what was just subscribed
                        if ("krw" in c.events) krwBases().forEach { (coin, price) -> send(c, "krw", "krw", krwJson(coin, price)) }
                        if ("hoga" in c.events) c.mkidx.mapNotNull { state.market.markets[it] }.forEach { send(c, "hoga", "hoga", state.market.hogaJson(it)) }
                    }
                    "eventUnSub" -> {
                        val events = data?.getAsJsonArray("events")?.map { it.asString }
                        c.events = if (events == null) emptySet() else c.events - events.toSet()
                        if (events == null) c.mkidx = emptySet()
                    }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            clients.removeIf { it.socket === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            clients.removeIf { it.socket === webSocket }
        }
    }

    private fun send(c: SocketClient, event: String, topic: String?, result: Any?) {
        val text = gson.toJson(linkedMapOf("event" to event, "topic" to topic, "result" to result))
        c.sent += text
        c.socket.send(text)
    }

    private fun krwBases(): List<Pair<CoinDef, BigDecimal>> = state.market.markets.values.map { it.base }.distinct()
        .filter { it.code != "KRW" }.map { it to state.market.krwPrice(it) }

    private fun krwJson(coin: CoinDef, price: BigDecimal) = mapOf("price" to price, "cidx" to coin.id, "code" to coin.code)

    fun pushTick(f: Fill) {
        val tick = linkedMapOf("MKIDX" to f.market.id, "COIN" to f.market.deal.code, "IDX" to f.seq.toString(), "CIDX" to f.market.deal.id.toString(),
            "TIME" to f.time, "TYPE" to f.takerSide.code, "PRICE" to f.price, "QTY" to f.qty)
        clients.filter { it.wants("tick", f.market.id) }.forEach { send(it, "tick", "tick", tick) }
    }

    fun pushHoga(m: MarketDef) {
        val targets = clients.filter { it.wants("hoga") && m.id in it.mkidx }
        if (targets.isEmpty()) return
        val hoga = state.market.hogaJson(m)
        targets.forEach { send(it, "hoga", "hoga", hoga) }
    }

    fun pushKrw(coin: CoinDef, price: BigDecimal) = clients.filter { it.wants("krw") }.forEach { send(it, "krw", "krw", krwJson(coin, price)) }

    /** The owner's own order events: TR = ORDER, CHE (a fill) or CANCEL. */
    fun pushMine(o: BookOrder, tr: String, fill: Fill?) {
        val targets = clients.filter { it.wants("trade") && it.userId == o.account.id }
        if (targets.isEmpty()) return
        val m = o.market
        val maker = fill != null && ((o === fill.buy && fill.takerSide == Side.SELL) || (o === fill.sell && fill.takerSide == Side.BUY))
        val mine = linkedMapOf("TR" to tr, "MKIDX" to m.id, "MKCIDX" to m.base.id, "CIDX" to m.deal.id, "T_SEQ" to (fill?.seq ?: 0), "MIDX" to o.account.id,
            "OCIDX" to o.id, "ORG_OCIDX" to o.id, "COUNT_OCIDX" to o.id, "OC_PRICE" to o.price.toPlainString(),
            "AMOUNT" to (fill?.qty ?: o.amount).stripTrailingZeros().toPlainString(), "PRICE" to (fill?.price ?: o.price).stripTrailingZeros().toPlainString(),
            "CHE_TIME" to (fill?.time ?: 0L), "OC_TIME" to o.time, "OC_TAMOUNT" to o.amount.stripTrailingZeros().toPlainString(),
            "OC_AMOUNT" to o.remaining.stripTrailingZeros().toPlainString(), "OC_TYPE" to o.type, "OC_CALL_TYPE" to if (o.market_) 2 else 1,
            "T_MAKETAKE" to if (fill == null) "" else if (maker) "M" else "T", "EXRATE" to state.market.krwPrice(m.base).toPlainString(),
            "O_USING" to o.locked.stripTrailingZeros().toPlainString(), "O_FEE" to o.fee.stripTrailingZeros().toPlainString(),
            "C_FEE" to (fill?.let { if (o === it.buy) it.buyFee else it.sellFee } ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString(),
            "TIDX" to (fill?.seq?.toString() ?: ""))
        targets.forEach { send(it, "trade", "trade", mine) }
    }

    /** An update frame (Status: midx, event, id, msg) for one user (userId > 0) or for everyone. */
    fun pushStatus(userId: Int, event: String, msg: String?, code: Int = 0) {
        val status = linkedMapOf("midx" to userId, "event" to event, "id" to code, "msg" to msg)
        clients.filter { userId == 0 || it.userId == userId }.forEach { send(it, "update", "update", status) }
    }
}
