package com.walletconnect

import android.content.Intent
import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeMine

// What the own-trade socket receiver (TradeSocketReceiver) uses: the broadcast's payload, the
// order a trade message makes and the list change it dispatches.

/** The payload of an app broadcast (its "_data" extra). */
internal fun Intent.readPayload(): String? = getStringExtra("_data")

/** The change of count items from start, as a list's change registry dispatches it. */
internal object ChangeRegistry {
    @JvmStatic
    fun changes(start: Int, count: Int): IntArray = intArrayOf(start, count)
}

/** Dispatches a change (what 1 = items changed) of a list to its callbacks. */
internal fun ListChangeRegistry.dispatch(list: ObservableList<*>, what: Int, change: IntArray) {
    if (what == 1) notifyChanged(list, change[0], change[1]) else notifyChanged(list)
}

/** An order from the socket's own-trade message, for the coin shown. */
internal fun Order.Companion.socketOrder(trade: TradeMine, coin: ExchangeCoin?) = socketOrder(trade, coin!!)
