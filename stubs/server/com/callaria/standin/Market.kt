// Stand-in for the exchange's market service: coins, markets, prices, the order book matching engine
// (price/time priority, fills, fees, cancel and cancel-all), conclusions, favourites and price alarms.
package com.callaria.standin

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

class CoinDef(val id: Int, val code: String, val name: String, val color1: String, val color2: String, val minOut: BigDecimal,
              val outFee: BigDecimal, val decimal: Int, val tagYn: String, val trackUrl: String, val addressPattern: String,
              val confirmCount: Int, val sort: Int) {
    var ioInEnable = "Y"
    var ioOutEnable = "Y"
    var enable = "Y"
    /** The coin's networks (title, seToken, outFee, trackUrl), the main one first; empty for a coin of one network. */
    var subCoins: List<Map<String, Any?>> = emptyList()
}

class MarketDef(val id: Int, val deal: CoinDef, val base: CoinDef, val callUnit: BigDecimal, val minTrade: BigDecimal,
                val minTradePrice: BigDecimal, val sort: Int, val topYn: String, val openTime: Long) {
    var enable = "Y"
    var onTradeEnable = "Y"
    /** "BTC.KRW": deal code, a dot, base code (ExchangeCoin.mkName). */
    val name get() = "${deal.code}.${base.code}"
}

/** 24-hour figures of one market. */
class Ticker(var open: BigDecimal, var high: BigDecimal, var low: BigDecimal, var close: BigDecimal, var bClose: BigDecimal,
             var accVolume: BigDecimal, var accAmount: BigDecimal, var bVolume: BigDecimal) {
    var lastQty: BigDecimal = BigDecimal.ZERO
    var lastType = ""
    var time = System.currentTimeMillis()
}

/** An order's side; code is the app's FConstant.OrderType value ("B"/"S"). */
enum class Side(val code: String) { BUY("B"), SELL("S") }

class BookOrder(val id: String, val seq: Long, val account: Account, val market: MarketDef, val side: Side, val market_: Boolean,
                val callType: String, val price: BigDecimal, val amount: BigDecimal, val time: Long) {
    var remaining: BigDecimal = amount
    var filled: BigDecimal = BigDecimal.ZERO
    var filledValue: BigDecimal = BigDecimal.ZERO
    var fee: BigDecimal = BigDecimal.ZERO
    var locked: BigDecimal = BigDecimal.ZERO
    /** W open, CM fully filled, CC cancelled (a partly filled order that is cancelled stays CC). */
    var status = "W"
    var closedAt: Long? = null
    val type get() = side.code
}

class Fill(val seq: Int, val market: MarketDef, val price: BigDecimal, val qty: BigDecimal, val takerSide: Side, val time: Long,
           val buy: BookOrder, val sell: BookOrder, val buyFee: BigDecimal, val sellFee: BigDecimal) {
    val value: BigDecimal get() = price.multiply(qty)
}

class PriceAlarm(val seq: Int, val account: Account, val marketId: Int, val price: BigDecimal, val createdAt: Long, val above: Boolean)

class MarketArea(private val state: ExchangeState, seed: JsonObject) {
    val coins = LinkedHashMap<Int, CoinDef>()
    val markets = LinkedHashMap<Int, MarketDef>()
    val tickers = HashMap<Int, Ticker>()
    val orders = ArrayList<BookOrder>()
    val fills = ArrayList<Fill>()
    val favorites = LinkedHashSet<Pair<Int, Int>>()
    val alarms = ArrayList<PriceAlarm>()
    var makerFee: BigDecimal = BigDecimal(seed.getAsJsonObject("fees").get("maker").asString)
    var takerFee: BigDecimal = BigDecimal(seed.getAsJsonObject("fees").get("taker").asString)
    private var orderSeq = 0L
    private var fillSeq = 0
    private var alarmSeq = 0

    init {
        for (e in seed.getAsJsonArray("coins")) {
            val o = e.asJsonObject
            val c = CoinDef(o.get("id").asInt, o.get("code").asString, o.get("name").asString, o.get("color1").asString, o.get("color2").asString,
                BigDecimal(o.get("minOut").asString), BigDecimal(o.get("outFee").asString), o.get("decimal").asInt, o.get("tagYn").asString,
                o.get("trackUrl").asString, o.get("addressPattern").asString, o.get("confirmCount").asInt, o.get("sort").asInt)
            c.subCoins = o.getAsJsonArray("subCoins")?.map { it.asJsonObject }?.map { n -> mapOf("title" to n.get("title").asString,
                "seToken" to n.get("seToken").asString, "outFee" to BigDecimal(n.get("outFee").asString), "trackUrl" to n.get("trackUrl").asString) } ?: emptyList()
            coins[c.id] = c
        }
        val now = System.currentTimeMillis()
        for (e in seed.getAsJsonArray("markets")) {
            val o = e.asJsonObject
            val m = MarketDef(o.get("id").asInt, coin(o.get("deal").asString), coin(o.get("base").asString), BigDecimal(o.get("callUnit").asString),
                BigDecimal(o.get("minTrade").asString), BigDecimal(o.get("minTradePrice").asString), o.get("sort").asInt,
                o.get("topYn").asString, o.get("openTime")?.asLong ?: (now - 365L * 86_400_000))
            markets[m.id] = m
            val close = BigDecimal(o.get("close").asString)
            val bClose = BigDecimal(o.get("bClose").asString)
            val volume = BigDecimal(o.get("volume").asString)
            tickers[m.id] = Ticker(bClose, close.max(bClose), close.min(bClose), close, bClose, volume, volume.multiply(close).setScale(8, RoundingMode.DOWN).stripTrailingZeros(), volume)
        }
    }

    private var tradingDay = day(System.currentTimeMillis())

    /** At the start of a new day (KST) yesterday's close becomes the reference and the day's figures restart; apps are told to reload prices. */
    fun rollDay(force: Boolean = false) {
        val today = day(System.currentTimeMillis())
        if (!force && today == tradingDay) return
        tradingDay = today
        for (t in tickers.values) {
            t.bClose = t.close; t.bVolume = t.accVolume
            t.open = t.close; t.high = t.close; t.low = t.close
            t.accVolume = BigDecimal.ZERO; t.accAmount = BigDecimal.ZERO
        }
        state.socket.pushStatus(0, "price", "day")
    }

    fun coin(code: String): CoinDef = coins.values.firstOrNull { it.code.equals(code, true) } ?: error("no coin $code")
    fun coinOrNull(id: Int): CoinDef? = coins[id]
    fun marketByName(name: String): MarketDef? = markets.values.firstOrNull {
        it.name.equals(name, true) || "${it.base.code}-${it.deal.code}".equals(name, true) || "${it.deal.code}_${it.base.code}".equals(name, true) || it.id.toString() == name
    }

    /** KRW value of one unit of a coin, through its KRW market (or its BTC/USDT market and that base's KRW price). */
    fun krwPrice(coin: CoinDef): BigDecimal {
        if (coin.code == "KRW") return BigDecimal.ONE
        markets.values.firstOrNull { it.deal.id == coin.id && it.base.code == "KRW" }?.let { return tickers[it.id]!!.close }
        markets.values.firstOrNull { it.deal.id == coin.id }?.let { return tickers[it.id]!!.close.multiply(krwPrice(it.base)) }
        return BigDecimal.ZERO
    }

    fun openOrdersOf(a: Account) = orders.filter { it.account.id == a.id && it.status == "W" }

    // ---- JSON shapes (the models in com.callaria.app.data.model)

    fun coinJson(c: CoinDef): Map<String, Any?> {
        val marketId = markets.values.firstOrNull { it.deal.id == c.id && it.base.code == "KRW" }?.id ?: 0
        return linkedMapOf("id" to c.id, "code" to c.code, "name" to c.name, "color1" to c.color1, "color2" to c.color2,
            "trackUrl" to c.trackUrl, "enable" to c.enable, "minOut" to c.minOut, "outFee" to c.outFee, "platformId" to c.id, "platformCode" to c.code,
            "authPlatformId" to c.id, "ioInEnable" to c.ioInEnable, "ioOutEnable" to c.ioOutEnable, "tagYn" to c.tagYn, "subCoins" to c.subCoins,
            "confirmCount" to c.confirmCount, "minReceiveUseYn" to "N", "minReceiveVolume" to BigDecimal.ZERO, "minReceiveFee" to BigDecimal.ZERO,
            "autoYn" to "Y", "thumbnail" to "${state.baseUrl}/static/coin_${c.code}.png", "ciBnOutFee" to c.outFee.toFloat(), "ciBnOutDecimalPoint" to c.decimal,
            "ciInfoUrl" to "${state.baseUrl}/coininfo/${c.code}", "sort" to c.sort, "_index" to c.id.toLong(), "marketId" to marketId,
            "total" to BigDecimal.ZERO, "krw" to BigDecimal.ZERO, "chainName" to c.name)
    }

    fun marketJson(m: MarketDef): Map<String, Any?> = linkedMapOf("_index" to m.id.toLong(), "id" to m.id, "code" to m.name,
        "baseCoinId" to m.base.id, "baseCoinCode" to m.base.code, "coinId" to m.deal.id, "dealCoinCode" to m.deal.code,
        "callUnit" to m.callUnit, "minTrade" to m.minTrade.toFloat(), "minTradePrice" to m.minTradePrice, "openTime" to m.openTime / 1000,
        "sort" to m.sort, "enable" to m.enable, "mkMinRate" to "30", "mkMaxRate" to "30", "mkRateYn" to "N", "mkBn" to m.name,
        "onViewEnable" to "Y", "onTradeEnable" to m.onTradeEnable, "label" to m.deal.name, "topYn" to m.topYn, "type" to 0,
        "mkSellTime" to m.openTime / 1000)

    fun priceJson(m: MarketDef): Map<String, Any?> {
        val t = tickers[m.id]!!
        return linkedMapOf("_index" to m.id.toLong(), "acc_volume" to t.accVolume, "marketId" to m.id, "amount" to t.accVolume, "volume" to t.lastQty,
            "high" to t.high, "low" to t.low, "b_volume" to t.bVolume, "close" to t.close, "open" to t.open, "b_close" to t.bClose,
            "acc_amount" to t.accAmount, "coin" to m.name, "cidx" to m.deal.id, "time" to t.time, "mk_ci_code" to m.base.code,
            "ci_code" to m.deal.code, "type" to t.lastType, "oc_type" to t.lastType)
    }

    fun orderJson(o: BookOrder, total: Int): Map<String, Any?> = linkedMapOf("date" to dateTime(o.time), "amount" to o.amount.stripTrailingZeros(),
        "price" to o.price.stripTrailingZeros(), "fee" to o.fee.stripTrailingZeros(),
        "chePrice" to (if (o.filled.signum() > 0) o.filledValue.divide(o.filled, 8, RoundingMode.HALF_UP).stripTrailingZeros() else BigDecimal.ZERO),
        "cheAmount" to o.filled.stripTrailingZeros(), "marketId" to o.market.id, "coinId" to o.market.deal.id, "baseCoinCode" to o.market.base.code,
        "oc_type" to o.type, "callType" to o.callType, "_count" to total, "baseCoinId" to o.market.base.id, "id" to o.id,
        "marketCode" to o.market.name, "coinCode" to o.market.deal.code, "status" to o.status, "tseq" to 0,
        "remaining" to o.remaining.stripTrailingZeros())

    private fun fillJson(f: Fill, mine: BookOrder, total: Int): Map<String, Any?> = linkedMapOf("date" to dateTime(f.time), "amount" to mine.amount.stripTrailingZeros(),
        "price" to mine.price.stripTrailingZeros(), "fee" to (if (mine === f.buy) f.buyFee else f.sellFee).stripTrailingZeros(),
        "chePrice" to f.price.stripTrailingZeros(), "cheAmount" to f.qty.stripTrailingZeros(), "marketId" to f.market.id, "coinId" to f.market.deal.id,
        "baseCoinCode" to f.market.base.code, "oc_type" to mine.type, "callType" to mine.callType, "_count" to total, "baseCoinId" to f.market.base.id,
        "id" to mine.id, "marketCode" to f.market.name, "coinCode" to f.market.deal.code, "status" to "CM", "tseq" to f.seq)

    private fun conclusionJson(f: Fill) = linkedMapOf("price" to f.price.stripTrailingZeros(), "amount" to f.qty.stripTrailingZeros(),
        "type" to f.takerSide.code, "time" to f.time, "index" to f.seq.toString(), "b_close" to tickers[f.market.id]!!.bClose, "b_amount" to BigDecimal.ZERO)

    // ---- the order book

    fun book(m: MarketDef, side: Side) = orders.filter { it.market.id == m.id && it.side == side && it.status == "W" && !it.market_ }
        .sortedWith(if (side == Side.SELL) compareBy<BookOrder>({ it.price }, { it.seq }) else compareByDescending<BookOrder> { it.price }.thenBy { it.seq })

    /** The hoga frame: price levels with summed amounts and order counts (asks ascending, bids descending). */
    fun hogaJson(m: MarketDef): Map<String, Any?> {
        fun levels(side: Side) = book(m, side).groupBy { it.price }.map { (price, list) ->
            mapOf("MKIDX" to m.id, "COIN" to m.deal.code, "OC_PRICE" to price.stripTrailingZeros(),
                "AMOUNT_SUM" to list.fold(BigDecimal.ZERO) { s, o -> s + o.remaining }.stripTrailingZeros(), "OC_COUNT" to list.size)
        }.take(30)
        return linkedMapOf("MKIDX" to m.id, "COIN" to m.deal.code, "TIME" to System.currentTimeMillis().toString(), "mkname" to m.name,
            "S" to levels(Side.SELL), "B" to levels(Side.BUY))
    }

    /** FConstant.OrderType codes: B, S, MB/BM (market buy), MS/AM (market sell), AL (sell limit). */
    private fun parseSide(type: String): Side? = when (type.trim().uppercase()) {
        "B", "MB", "BM", "BUY" -> Side.BUY
        "S", "MS", "AM", "AL", "SELL" -> Side.SELL
        else -> null
    }

    /** FConstant.CallType: "1" normal (limit), "2" market; the market order types say so too. */
    private fun isMarketCall(callType: String, type: String): Boolean =
        callType.trim() == "2" || type.trim().uppercase() in setOf("MB", "BM", "MS", "AM")

    private fun scaleOf(step: BigDecimal) = step.stripTrailingZeros().scale().coerceAtLeast(0)

    /** Places an order for an account: checks, locks funds, matches, and pushes the socket events. */
    fun place(a: Account, m: MarketDef, side: Side, marketCall: Boolean, callType: String, price: BigDecimal, amount: BigDecimal): BookOrder {
        if (m.enable != "Y" || m.onTradeEnable != "Y") fail("4201", "거래가 중단된 마켓입니다.")
        if (System.currentTimeMillis() < m.openTime) fail("4202", "거래 시작 전인 마켓입니다.")
        if (a.tradeYn != "Y") fail("4203", "거래가 제한된 계정입니다.")
        if (a.kycStatus != "E" && a.kycStatus != "RE") fail("4200", "본인 인증을 완료한 후 거래할 수 있습니다.")
        if (amount.signum() <= 0) fail("4204", "주문 수량을 입력해 주세요.")
        val wallets = state.wallets
        val qtyScale = scaleOf(m.minTrade)
        val o: BookOrder
        if (!marketCall) {
            if (price.signum() <= 0) fail("4205", "주문 가격을 입력해 주세요.")
            if (price.remainder(m.callUnit).signum() != 0) fail("4206", "주문 가격은 ${m.callUnit.toPlainString()} 단위로 입력해 주세요.")
            if (amount < m.minTrade) fail("4207", "최소 주문 수량은 ${m.minTrade.toPlainString()} ${m.deal.code}입니다.")
            if (amount.stripTrailingZeros().scale() > qtyScale) fail("4208", "주문 수량은 소수점 ${qtyScale}자리까지 입력할 수 있습니다.")
            if (price.multiply(amount) < m.minTradePrice) fail("4209", "최소 주문 금액은 ${m.minTradePrice.toPlainString()} ${m.base.code}입니다.")
            o = BookOrder("O" + (++orderSeq), orderSeq, a, m, side, false, callType, price, amount, System.currentTimeMillis())
            val need = if (side == Side.BUY) price.multiply(amount).multiply(BigDecimal.ONE + takerFee).setScale(m.base.decimal, RoundingMode.UP) + BigDecimal.ONE.movePointLeft(m.base.decimal) else amount
            val coin = if (side == Side.BUY) m.base else m.deal
            wallets.lock(a, coin, need)
            o.locked = need
        } else {
            // market buy: amount is what to spend in the base coin; market sell: the quantity to sell
            if (side == Side.BUY && amount < m.minTradePrice) fail("4209", "최소 주문 금액은 ${m.minTradePrice.toPlainString()} ${m.base.code}입니다.")
            if (side == Side.SELL && amount < m.minTrade) fail("4207", "최소 주문 수량은 ${m.minTrade.toPlainString()} ${m.deal.code}입니다.")
            if (book(m, if (side == Side.BUY) Side.SELL else Side.BUY).isEmpty()) fail("4210", "체결 가능한 호가가 없습니다.")
            o = BookOrder("O" + (++orderSeq), orderSeq, a, m, side, true, callType, BigDecimal.ZERO, amount, System.currentTimeMillis())
            wallets.lock(a, if (side == Side.BUY) m.base else m.deal, amount)
            o.locked = amount
        }
        orders += o
        state.socket.pushMine(o, "ORDER", null)
        match(o)
        if (o.market_ && o.status == "W") close(o, if (o.filled.signum() > 0) "CM" else "CC")
        state.socket.pushHoga(m)
        return o
    }

    private fun match(taker: BookOrder) {
        val m = taker.market
        val qtyScale = scaleOf(m.minTrade)
        val makers = book(m, if (taker.side == Side.BUY) Side.SELL else Side.BUY)
        for (maker in makers) {
            if (taker.status != "W") break
            val crosses = taker.market_ || (if (taker.side == Side.BUY) maker.price <= taker.price else maker.price >= taker.price)
            if (!crosses) break
            val qty = if (taker.market_ && taker.side == Side.BUY) {
                // what the rest of the budget buys at this price, fee included
                taker.remaining.divide(maker.price.multiply(BigDecimal.ONE + takerFee), qtyScale, RoundingMode.DOWN).min(maker.remaining)
            } else taker.remaining.min(maker.remaining)
            if (qty.signum() <= 0) break
            execute(taker, maker, maker.price, qty)
        }
    }

    private fun execute(taker: BookOrder, maker: BookOrder, price: BigDecimal, qty: BigDecimal) {
        val m = taker.market
        val buy = if (taker.side == Side.BUY) taker else maker
        val sell = if (taker.side == Side.SELL) taker else maker
        // amounts of the base coin are kept to its decimals (whole won for KRW); fees round up
        val value = price.multiply(qty).setScale(m.base.decimal, RoundingMode.HALF_UP)
        val buyFee = value.multiply(if (buy === taker) takerFee else makerFee).setScale(m.base.decimal, RoundingMode.UP)
        val sellFee = value.multiply(if (sell === taker) takerFee else makerFee).setScale(m.base.decimal, RoundingMode.UP)
        val w = state.wallets
        // the buyer pays value + fee out of the funds locked for the order, and receives the deal coin
        w.spendLocked(buy.account, m.base, value + buyFee)
        buy.locked -= value + buyFee
        w.credit(buy.account, m.deal, qty, value + buyFee)
        // the seller gives the deal coin out of the locked quantity and receives value - fee
        w.spendLocked(sell.account, m.deal, qty)
        sell.locked -= qty
        w.credit(sell.account, m.base, value - sellFee, null)
        for ((o, fee) in listOf(buy to buyFee, sell to sellFee)) {
            o.filled += qty
            o.filledValue += value
            o.fee += fee
            o.remaining = if (o.market_ && o.side == Side.BUY) o.remaining - value - fee else o.remaining - qty
        }
        val fill = Fill(++fillSeq, m, price, qty, taker.side, System.currentTimeMillis(), buy, sell, buyFee, sellFee)
        fills += fill
        val t = tickers[m.id]!!
        t.close = price; t.high = t.high.max(price); t.low = t.low.min(price); t.accVolume += qty; t.accAmount += value
        t.lastQty = qty; t.lastType = taker.side.code; t.time = fill.time
        for (o in listOf(maker, taker)) if (!o.market_ && o.remaining.signum() <= 0) close(o, "CM")
        if (taker.market_ && taker.side == Side.SELL && taker.remaining.signum() <= 0) close(taker, "CM")
        state.socket.pushTick(fill)
        state.socket.pushMine(buy, "CHE", fill)
        state.socket.pushMine(sell, "CHE", fill)
        if (m.base.code == "KRW" && markets.values.any { it.base.id == m.deal.id }) state.socket.pushKrw(m.deal, price)
        checkAlarms(m, price)
    }

    /** Ends an order and gives back what stays locked for it. */
    private fun close(o: BookOrder, status: String) {
        if (o.locked.signum() > 0) state.wallets.unlock(o.account, if (o.side == Side.BUY) o.market.base else o.market.deal, o.locked)
        o.locked = BigDecimal.ZERO
        o.status = status
        o.closedAt = System.currentTimeMillis()
    }

    fun cancel(o: BookOrder) {
        if (o.status != "W") fail("4220", "이미 체결되었거나 취소된 주문입니다.")
        close(o, "CC")
        state.socket.pushMine(o, "CANCEL", null)
    }

    private fun checkAlarms(m: MarketDef, price: BigDecimal) {
        val hit = alarms.filter { it.marketId == m.id && (if (it.above) price >= it.price else price <= it.price) }
        for (al in hit) {
            state.support.pushes += PushMessage(al.account.id, al.account.pushKey, "tick", "${m.deal.code} ${price.toPlainString()} ${m.base.code}",
                gson.toJson(mapOf("mkidx" to m.id, "price" to price, "seq" to al.seq, "time" to System.currentTimeMillis())))
            alarms.remove(al)
        }
    }

    private fun inRange(time: Long, c: Call): Boolean {
        val from = parseDate(c.opt("fromDate"))
        val toRaw = c.opt("toDate")
        var to = parseDate(toRaw)
        if (to != null && toRaw != null && toRaw.trim().length <= 10) to += 86_400_000 - 1
        if (from != null && to != null && from > to) return time in to..from
        return (from == null || time >= from) && (to == null || time <= to)
    }

    private fun typeFilter(c: Call, name: String): Side? = c.opt(name)?.takeIf { it.isNotBlank() }?.let { parseSide(it) }

    fun routes(r: Router) {
        r.get("/v1/coins") { coins.values.sortedBy { it.sort }.map { coinJson(it) } }
        r.get("/v1/coins/{id}") { c -> coinJson(coins[c.pathInt("id")] ?: fail("4040", "코인을 찾을 수 없습니다.")) }
        r.get("/v2/markets") { markets.values.sortedBy { it.sort }.map { marketJson(it) } }
        r.get("/v2/markets/{id}") { c -> marketJson(markets[c.pathInt("id")] ?: fail("4041", "마켓을 찾을 수 없습니다.")) }
        r.get("/v2/prices") { markets.values.map { priceJson(it) } }
        r.get("/v2/price") { c -> priceJson(marketByName(c.str("market")) ?: fail("4041", "마켓을 찾을 수 없습니다.")) }
        r.get("/coininfo/{code}") { c ->
            val coin = coins.values.firstOrNull { it.code.equals(c.path("code"), true) } ?: fail("4040", "코인을 찾을 수 없습니다.")
            fun info(name: String, desc: String) = mapOf("name" to name, "subName" to coin.code, "homePage" to "${state.baseUrl}/web/coin/${coin.code}",
                "date" to null, "address" to null, "desc" to desc, "postion" to null, "vision" to null, "network" to listOf(coin.name))
            mapOf("base" to info(coin.name, "${coin.name}(${coin.code})"), "token" to info(coin.code, "소수점 ${coin.decimal}자리, 최소 출금 ${coin.minOut.toPlainString()} ${coin.code}"),
                "consensus" to info("confirmations", "입금 확인 ${coin.confirmCount}회"), "industry" to info("market", markets.values.filter { it.deal.id == coin.id }.joinToString { it.name }),
                "business" to info("fee", "출금 수수료 ${coin.outFee.toPlainString()} ${coin.code}"), "people" to emptyList<Any>())
        }
        // orders
        r.post("/v2/orders") { c ->
            val a = c.user()
            val m = markets[c.intOr("mkidx", 0)] ?: marketByName(c.opt("coin") ?: "") ?: fail("4041", "마켓을 찾을 수 없습니다.")
            val type = c.str("type")
            val side = parseSide(type) ?: fail("4211", "주문 유형이 올바르지 않습니다.")
            val callType = c.opt("callType") ?: ""
            val marketCall = isMarketCall(callType, type)
            val o = place(a, m, side, marketCall, callType, c.opt("price")?.toBigDecimalOrNull() ?: BigDecimal.ZERO, c.dec("amount"))
            orderJson(o, 1)
        }
        r.post("/v2/ordersCancel") { c ->
            val a = c.user()
            val list = c.json?.takeIf { it.isJsonArray }?.asJsonArray ?: fail("400", "a JSON list of orders is required")
            if (list.size() == 0) fail("4221", "취소할 주문이 없습니다.")
            val targets = LinkedHashSet<BookOrder>()
            for (e in list) {
                val o = e.asJsonObject
                val id = o.get("orgSeq")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                if (id.isNotEmpty()) {
                    targets += orders.firstOrNull { it.id == id && it.account.id == a.id } ?: fail("4222", "주문을 찾을 수 없습니다.")
                } else {
                    // no order id: every open order of this market (and side, when given)
                    val mk = o.get("mkidx")?.asInt ?: 0
                    val side = o.get("type")?.takeIf { !it.isJsonNull }?.asString?.let { parseSide(it) }
                    targets += openOrdersOf(a).filter { (mk == 0 || it.market.id == mk) && (side == null || it.side == side) }
                }
            }
            val open = targets.filter { it.status == "W" }
            if (open.isEmpty()) fail("4220", "이미 체결되었거나 취소된 주문입니다.")
            open.forEach { cancel(it) }
            open.map { it.market }.distinct().forEach { state.socket.pushHoga(it) }
            open.size
        }
        r.get("/v2/orders") { c ->
            val a = c.user()
            val m = markets[c.intOr("marketId", 0)]
            val completed = c.opt("completed") == "Y"
            if (completed) myFills(a, c, m?.id ?: 0, 0, null).paged(c.intOr("page", 1), c.intOr("count", 20))
            else myOpen(a, c, m?.id ?: 0, 0, null).paged(c.intOr("page", 1), c.intOr("count", 20))
        }
        r.get("/v2/transaction/orderList") { c ->
            val a = c.user()
            val completed = c.opt("completed") == "Y"
            val list = if (completed) myFills(a, c, c.intOr("mkidx", 0), c.intOr("cidx", 0), typeFilter(c, "orderType"))
            else myOpen(a, c, c.intOr("mkidx", 0), c.intOr("cidx", 0), typeFilter(c, "orderType"))
            list.paged(c.intOr("page", 1), c.intOr("count", 20))
        }
        r.get("/v2/nextOrders") { c ->
            val a = c.user()
            val side = typeFilter(c, "orderType")
            val cidx = c.intOr("cidx", 0)
            val mine = orders.filter { it.account.id == a.id && (cidx == 0 || it.market.deal.id == cidx) && (side == null || it.side == side) && inRange(it.time, c) }
                .sortedByDescending { it.seq }
            mine.map { orderJson(it, mine.size) }.paged(c.intOr("page", 1), c.intOr("count", 20))
        }
        // conclusions and day figures
        r.get("/v2/orders/tick") { c ->
            val m = marketByName(c.str("market")) ?: fail("4041", "마켓을 찾을 수 없습니다.")
            val before = c.opt("index")?.toIntOrNull()
            fills.filter { it.market.id == m.id && (before == null || it.seq <= before) }.sortedByDescending { it.seq }.take(30).map { conclusionJson(it) }
        }
        r.get("/v2/orders/today") { c ->
            val m = marketByName(c.str("market")) ?: fail("4041", "마켓을 찾을 수 없습니다.")
            val t = tickers[m.id]!!
            listOf(linkedMapOf("price" to t.close, "amount" to t.accVolume, "type" to t.lastType, "time" to t.time, "index" to day(t.time),
                "b_close" to t.bClose, "b_amount" to t.bVolume, "open" to t.open, "high" to t.high, "low" to t.low, "acc_amount" to t.accAmount))
        }
        r.get("/v2/orders/day") { c ->
            val m = marketByName(c.str("market")) ?: fail("4041", "마켓을 찾을 수 없습니다.")
            if (!c.opt("index").isNullOrEmpty()) return@get emptyList<Any>()
            val t = tickers[m.id]!!
            val now = System.currentTimeMillis()
            fun dayRow(millis: Long, close: BigDecimal, bClose: BigDecimal, volume: BigDecimal, open: BigDecimal, high: BigDecimal, low: BigDecimal, acc: BigDecimal) =
                linkedMapOf("price" to close, "amount" to volume, "type" to "", "time" to millis, "index" to day(millis), "b_close" to bClose,
                    "date" to day(millis), "acc_volume" to volume, "mk_ci_code" to m.base.code, "marketId" to m.id, "volume" to volume,
                    "high" to high.toPlainString(), "low" to low.toPlainString(), "b_volume" to BigDecimal.ZERO, "ci_code" to m.deal.code, "close" to close,
                    "clostTimestamp" to millis.toString(), "open" to open.toPlainString(), "acc_amount" to acc, "amountPoint" to scaleOf(m.minTrade), "pricePoint" to scaleOf(m.callUnit))
            listOf(dayRow(now, t.close, t.bClose, t.accVolume, t.open, t.high, t.low, t.accAmount),
                dayRow(now - 86_400_000, t.bClose, t.bClose, t.bVolume, t.bClose, t.bClose, t.bClose, t.bVolume.multiply(t.bClose)))
        }
        r.get("/history") { c ->
            // TradingView-style bars of the fills (not enveloped)
            val m = marketByName(c.str("symbol").replace('/', '.')) ?: fail("4041", "마켓을 찾을 수 없습니다.")
            val res = (c.opt("resolution")?.toLongOrNull() ?: 1L) * 60_000
            val from = (c.opt("from")?.toLongOrNull() ?: 0) * 1000
            val to = (c.opt("to")?.toLongOrNull() ?: Long.MAX_VALUE / 1000) * 1000
            val bars = fills.filter { it.market.id == m.id && it.time in from..to }.groupBy { it.time / res * res }.toSortedMap()
            Raw(jsonResponse(200, gson.toJson(mapOf("t" to bars.keys.map { it / 1000 }, "c" to bars.values.map { it.last().price }, "s" to if (bars.isEmpty()) "no_data" else "ok"))).setHeader("Access-Control-Allow-Origin", "*")) // the chart page reads it from a file: page
        }
        r.get("/v1/charts/world") { c ->
            val m = markets[c.intOr("marketId", 0)]
            (if (m != null) listOf(m) else markets.values.toList()).map {
                val t = tickers[it.id]!!
                mapOf("centerId" to c.intOr("centerId", 1), "ciCode" to it.deal.code, "cidxCode" to it.deal.code, "cidxName" to it.deal.name, "cntidx" to 1,
                    "currentPrice" to t.close, "marketId" to it.id, "mkCidxName" to it.base.code, "tcMoney" to it.base.code, "tcName" to "Callaria", "yesterdayPrice" to t.bClose)
            }
        }
        r.get("/v1/ieo/tokenSaleCntList") { emptyList<Any>() }
        // favourites
        r.get("/v1/fav/list") { c -> val a = c.user(); favorites.filter { it.first == a.id }.map { mapOf("midx" to a.id, "mkidx" to it.second) } }
        r.post("/v1/fav/insert") { c ->
            val a = c.user()
            val mk = c.int("mkidx")
            if (markets[mk] == null) fail("4041", "마켓을 찾을 수 없습니다.")
            if (!favorites.add(a.id to mk)) fail("4230", "이미 관심 코인으로 등록되어 있습니다.")
            // the member's data changed: an update frame tells the member's app to load it again
            state.socket.pushStatus(a.id, "user", "favorite")
            null
        }
        r.post("/v1/fav/delete") { c ->
            val a = c.user()
            if (!favorites.remove(a.id to c.int("mkidx"))) fail("4231", "관심 코인이 아닙니다.")
            state.socket.pushStatus(a.id, "user", "favorite")
            null
        }
        // price alarms
        r.get("/v2/priceNoti/getTick") { c ->
            val a = c.user()
            val mk = c.intOr("mkidx", 0)
            alarms.filter { it.account.id == a.id && (mk == 0 || it.marketId == mk) }.map { mapOf("mkidx" to it.marketId, "price" to it.price, "seq" to it.seq, "time" to it.createdAt) }
        }
        r.post("/v2/priceNoti/setTick") { c ->
            val a = c.user()
            val m = markets[c.int("mkidx")] ?: fail("4041", "마켓을 찾을 수 없습니다.")
            val price = c.dec("price")
            if (price.signum() <= 0) fail("4240", "알림 가격을 입력해 주세요.")
            val close = tickers[m.id]!!.close
            if (price.compareTo(close) == 0) fail("4241", "현재가와 다른 가격을 입력해 주세요.")
            if (alarms.count { it.account.id == a.id && it.marketId == m.id } >= 10) fail("4242", "알림은 마켓별로 10개까지 등록할 수 있습니다.")
            if (alarms.any { it.account.id == a.id && it.marketId == m.id && it.price.compareTo(price) == 0 }) fail("4243", "이미 등록된 가격입니다.")
            val al = PriceAlarm(++alarmSeq, a, m.id, price, System.currentTimeMillis(), price > close)
            alarms += al
            al.seq
        }
        r.post("/v2/priceNoti/removeTick/{seq}") { c ->
            val a = c.user()
            if (!alarms.removeIf { it.seq == c.pathInt("seq") && it.account.id == a.id }) fail("4244", "알림을 찾을 수 없습니다.")
            mapOf("seq" to c.pathInt("seq"))
        }
    }

    private fun myOpen(a: Account, c: Call, mk: Int, cidx: Int, side: Side?): List<Map<String, Any?>> {
        val list = orders.filter { it.account.id == a.id && it.status == "W" && (mk == 0 || it.market.id == mk) && (cidx == 0 || it.market.deal.id == cidx) && (side == null || it.side == side) }
            .sortedByDescending { it.seq }
        return list.map { orderJson(it, list.size) }
    }

    private fun myFills(a: Account, c: Call, mk: Int, cidx: Int, side: Side?): List<Map<String, Any?>> {
        val list = fills.flatMap { f -> listOf(f.buy, f.sell).filter { it.account.id == a.id }.distinct().map { f to it } }
            .filter { (f, o) -> (mk == 0 || f.market.id == mk) && (cidx == 0 || f.market.deal.id == cidx) && (side == null || o.side == side) && inRange(f.time, c) }
            .sortedByDescending { it.first.seq }
        return list.map { (f, o) -> fillJson(f, o, list.size) }
    }

    /** Puts the market maker's resting orders around each market's close (seed "book"). */
    fun seedBook(seed: JsonObject) {
        val b = seed.getAsJsonObject("book") ?: return
        val owner = state.accounts.byEmail(b.get("owner").asString) ?: return
        val levels = b.get("levels").asInt
        val step = b.get("stepTicks").asInt
        val amounts = b.getAsJsonObject("amountsPerLevel")
        for (m in markets.values) {
            val amount = amounts.get(m.deal.code)?.asString?.let { BigDecimal(it) } ?: continue
            val close = tickers[m.id]!!.close
            for (i in 1..levels) {
                val delta = m.callUnit.multiply(BigDecimal(i * step))
                for ((side, price) in listOf(Side.SELL to close + delta, Side.BUY to close - delta)) {
                    if (price.signum() <= 0) continue
                    val o = BookOrder("O" + (++orderSeq), orderSeq, owner, m, side, false, "1", price, amount, System.currentTimeMillis())
                    val need = if (side == Side.BUY) price.multiply(amount).multiply(BigDecimal.ONE + takerFee) else amount
                    state.wallets.lock(owner, if (side == Side.BUY) m.base else m.deal, need)
                    o.locked = need
                    orders += o
                }
            }
        }
    }
}
