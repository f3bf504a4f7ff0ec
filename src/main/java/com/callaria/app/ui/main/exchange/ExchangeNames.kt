package com.callaria.app.ui.main.exchange

import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.databinding.ObservableList
import com.callaria.app.data.model.ExchangeCoin
import com.walletconnect.ExchangeCoinBindingBase
import com.walletconnect.ItemExchangeCoinBinding
import com.walletconnect.ListItemExchangeCoinBindingBase

// Names the market lists' code calls.

// ---- The list view models (ExchangeBaseListViewModel): p = the observable items, q = the rows'
// views, o = the coins shown, f(receiver, action) = registerReceiver, p() = onFinish.

internal val ExchangeBaseListViewModel.p get() = observableItems

internal fun ExchangeBaseListViewModel.p() = onFinish()

internal val ExchangeBaseListViewModel.q get() = allItems

internal val ExchangeBaseListViewModel.o get() = dataList

internal fun ExchangeBaseListViewModel.f(receiver: BroadcastReceiver, action: String) = registerReceiver(receiver, action)

// ---- Observable lists: p0 = removeOnListChangedCallback

@Suppress("UNCHECKED_CAST")
internal fun ObservableList<*>.p0(callback: ObservableList.OnListChangedCallback<*>) =
    (this as ObservableList<Any?>).removeOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>)

// ---- The rows' bindings: R(coin) binds the coin.

internal fun ListItemExchangeCoinBindingBase.R(coin: ExchangeCoin?) = setExchangeCoin(coin)

internal fun ItemExchangeCoinBinding.R(coin: ExchangeCoin?) = setCoin(coin)

internal fun ExchangeCoinBindingBase.R(coin: ExchangeCoin?) = setExchangeCoin(coin)

// ---- The lists' and rows' views by their letters (constructor order).

internal val com.walletconnect.LoadingLayoutBinding2.v get() = linearLayout
internal val com.walletconnect.LoadingLayoutBinding.v get() = content
internal val com.walletconnect.ExchangeUsdtListBindingBase.w get() = listLayout
internal val ExchangeCoinBindingBase.v get() = countDownView

// ---- The favourites list

/** The row's coin (set: bound to the row). */
internal var ExchangeCoinBindingBase.itemData: ExchangeCoin?
    get() = exchangeCoin
    set(value) = setExchangeCoin(value)

/** The symbol a row shows and the search matches (the deal coin's code). */
internal val ExchangeCoin.coinSymbol: String? get() = dealCoinCode

/** Time in milliseconds. */
internal val org.joda.time.DateTime.value: Long get() = millis

internal fun org.joda.time.DateTime.d(): Long = millis

/** The server's clock now. */
internal val com.walletconnect.ServerTimeSync.serverTime: Long get() = now()

/** Starts the countdown of the given milliseconds. */
internal fun com.callaria.app.ui.view.CountDownView.start2(milliseconds: Long) = start(milliseconds)

/**
 * The favourites' rows in the order a column header asks for ("sort" = the column's view id,
 * "_data" = 0 the default order, 1 descending, else ascending), as the other lists sort their
 * coins (ExchangeBaseListViewModel.onSort). Each row's tag is its coin.
 */
internal fun ExchangeFavListFragment.sort(intent: android.content.Intent?, items: List<android.view.View>): List<android.view.View> {
    val field = intent?.getIntExtra("sort", 0) ?: 0
    val order = intent?.getIntExtra("_data", 0) ?: 0
    fun coin(v: android.view.View) = v.tag as ExchangeCoin
    val byDefault = compareBy<android.view.View>({ coin(it).sort }, { coin(it)._index })
    val key: ((android.view.View) -> Comparable<*>)? = when (field) {
        com.callaria.app.R.id.cate_amount_ -> { v -> coin(v).acc_amount }
        com.callaria.app.R.id.cate_coin_name_ -> { v -> coin(v).name }
        com.callaria.app.R.id.cate_market_price_ -> { v -> coin(v).close }
        com.callaria.app.R.id.cate_rate_ -> { v -> coin(v).getRate() }
        else -> null
    }
    if (key == null) return items.toList()
    return when (order) {
        0 -> items.sortedWith(byDefault)
        1 -> items.sortedWith(compareByDescending(key).then(byDefault.reversed()))
        else -> items.sortedWith(compareBy(key).then(byDefault))
    }
}
