// Stand-in for the exchange's rebase service: the supply adjustments of elastic-supply coins (AMPL, AUSCM), which change
// every holder's balance by the rebase rate, and each holder's rebase history; plus the day range of the investment lists.
package com.callaria.standin

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.WeakHashMap

class RebaseEntry(val seq: Int, val account: Account, val coin: CoinDef, val amount: BigDecimal, val rate: BigDecimal, val time: Long)

class Rebases(private val state: ExchangeState) {
    val entries = ArrayList<RebaseEntry>()

    /** A rebase of a coin's supply by [rate] (0.05 = +5%): every holder's balance changes by the same share. */
    fun rebase(coin: CoinDef, rate: BigDecimal) = synchronized(state) {
        for ((key, b) in state.wallets.balances.filter { it.key.second == coin.id && it.value.total.signum() > 0 }) {
            val a = state.accounts.byId(key.first) ?: continue
            val amount = b.total.multiply(rate).setScale(coin.decimal, RoundingMode.DOWN)
            state.wallets.credit(a, coin, amount, BigDecimal.ZERO)
            entries += RebaseEntry(entries.size + 1, a, coin, amount, rate, System.currentTimeMillis())
        }
    }

    fun routes(r: Router) {
        r.get("/v1/rebaseHis") { c ->
            val a = c.user()
            val list = entries.filter { it.account.id == a.id && it.coin.id == c.intOr("cidx", 0) }.sortedByDescending { it.seq }
            list.mapIndexed { i, e ->
                linkedMapOf("rRebaseAmount" to e.amount.stripTrailingZeros(), "rRebaseRate" to e.rate.stripTrailingZeros(),
                    "rRebaseTime" to dateTime(e.time), "ciCode" to e.coin.code, "_count" to list.size, "RN" to i + 1)
            }.paged(c.intOr("page", 1), c.intOr("count", 20))
        }
    }
}

private val rebaseAreas = WeakHashMap<ExchangeState, Rebases>()

/** The rebase service of a server's state. */
val ExchangeState.rebases: Rebases get() = synchronized(rebaseAreas) { rebaseAreas.getOrPut(this) { Rebases(this) } }

/** Whether a time falls on the days fromDate..toDate of the request (the app sends its chosen days with a time of day appended). */
internal fun inDays(time: Long, c: Call): Boolean {
    val from = parseDate(c.opt("fromDate")?.take(10))
    val to = parseDate(c.opt("toDate")?.take(10))?.plus(86_400_000 - 1)
    return (from == null || time >= from) && (to == null || time <= to)
}
