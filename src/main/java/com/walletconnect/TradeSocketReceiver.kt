/*
 * Applies trade socket broadcasts to the order list of the coin shown by CoinDetailFragment. The
 * payload is parsed as TradeMine JSON, and messages whose MKIDX differs from the coin id are
 * dropped. For contract coins only "CHE" fills are handled, building a completed order that is
 * prepended. For other coins, "ORDER" prepends a new open order. "CHE" updates or removes the
 * matching listed order, "CANCEL" removes the order by ORG_OCIDX, and any other TR value is
 * dropped.
 */
package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callaria.app.FConstant
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeMine
import com.callaria.app.ui.order.TransactionListViewModel
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * The fragment supplies the current coin and a view model, which is cast to
 * TransactionListViewModel each time it is used.
 */
class TradeSocketReceiver(val viewModelHolder: CoinDetailFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val dataValue = intent.readPayload()
        // The TradeMine numeric fields are nullable strings; below, each missing one becomes "0"
        // and a missing id becomes empty.
        val data = FConstant.gson.fromJson(dataValue, TradeMine::class.java)
        Logger2.log(data)
        val coins = viewModelHolder.getCoin() as ExchangeCoin
        // A message for another market returns without building an order.
        if (coins.id == data.MKIDX) {
            // Builds the base order from the message and coin; the branches below overwrite fields
            // by message type.
            val order = Order.socketOrder(data, viewModelHolder.getCoin() as ExchangeCoin?)
			val coinData = viewModelHolder.getCoin() as ExchangeCoin
            val contract = coinData.isContract
            // Only "Y" or "true" selects the contract branch; null, empty or any other value is
            // treated as a non-contract coin.
            if (contract?.isNotEmpty() == true
                    && (contract == "Y" || contract == "true")
            ) {
                if (data.TR == "CHE") {
                    Logger2.log("체결 TRADE_COMPLETE")
                    // The fill time is formatted in Joda's default time zone. amount and price
                    // come from OC_AMOUNT/OC_PRICE, while PRICE/AMOUNT go to chePrice/cheAmount; a
                    // missing number becomes zero.
                    order.date = DateTime(data.CHE_TIME).toString("yyyy-MM-dd HH:mm:ss")
                    order.amount = BigDecimal(data.OC_AMOUNT ?: "0")
                    order.price = BigDecimal(data.OC_PRICE ?: "0")
                    order.fee = BigDecimal(data.C_FEE ?: "0")
                    order.chePrice = BigDecimal(data.PRICE ?: "0")
                    order.cheAmount = BigDecimal(data.AMOUNT ?: "0")
                    order.id = data.OCIDX ?: ""
                    order.isComplete = true
                    Logger2.log(order)
                } else {
                    // Every non-fill message is ignored for contract coins.
                    return
                }
            } else {
                when (data.TR) {
                    "ORDER" -> {
                        Logger2.log("미체결 TRADE_ADD")
                        // A new open order takes its time from OC_TIME and its amount and price
                        // from AMOUNT/PRICE, then reaches prependOrder after the when.
                        order.date = DateTime(data.OC_TIME).toString("yyyy-MM-dd HH:mm:ss")
                        order.amount = BigDecimal(data.AMOUNT ?: "0")
                        order.price = BigDecimal(data.PRICE ?: "0")
                        order.id = data.OCIDX ?: ""
                        Logger2.log(order)
                    }
                    "CHE" -> {
                        Logger2.log("미체결 부분체결처리")
                        // OC_AMOUNT decides below whether the order stays listed. For example,
                        // "0.5" keeps it and sets its listed amount to 0.5, while "0" or a missing
                        // value removes it.
                        order.amount = BigDecimal(data.OC_AMOUNT ?: "0")
                        order.price = BigDecimal(data.OC_PRICE ?: "0")
                        order.fee = BigDecimal(data.C_FEE ?: "0")
                        order.chePrice = BigDecimal(data.PRICE ?: "0")
                        order.cheAmount = BigDecimal(data.AMOUNT ?: "0")
                        order.id = data.OCIDX ?: ""
                        Logger2.log(order)

                        //남은 자산이 0이면 리스트에서 지운다.
                        if (order.amount > BigDecimal.ZERO) {
                            val amount = order.amount
                            val viewModel = viewModelHolder.viewModel as TransactionListViewModel
                            val completedItems = viewModel.orders
                            // The listed order is found by uniqueId. With no match, no amount is
                            // changed and no change is dispatched.
                            val curr = completedItems.firstOrNull {
                                it.uniqueId() == order.uniqueId()
                            }
                            curr?.let {
                                it.amount = amount
                            }

                            val pos = completedItems.indexOf(curr ?: -1)
                            if (pos >= 0) {
                                // Dispatches a change for the single item at pos so that observers
                                // of orders see the new amount.
                                completedItems.changeRegistry.dispatch(completedItems, 1, ChangeRegistry.changes(pos, 1))
                            }

                            // Returns so that a partial fill is not prepended as a new entry.
                            return
                        } else {
                            (viewModelHolder.viewModel as TransactionListViewModel).removeOrder(order)

                            return
                        }
                    }
                    "CANCEL" -> {
                        Logger2.log("미체결 TRADE_CANCEL")
                        // Cancel messages identify the order by ORG_OCIDX rather than OCIDX.
                        order.id = data.ORG_OCIDX ?: ""
                        Logger2.log(order)
                        (viewModelHolder.viewModel as TransactionListViewModel).removeOrder(order)

                        return
                    }
                    else -> return
                }
            }
            (viewModelHolder.viewModel as TransactionListViewModel).prependOrder(order)
        }
    }
}
