package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.Wallet

// What the investment tab's pages share: the wallets' filter and cache, the asset header's
// binding, the orders' marks and the waiting deposits' reloads.

/** The wallets by coin id, as the repository publishes them. */
@JvmName("onFilterByCoinId")
internal fun AssetStatusViewModel.onFilter(map: Map<Int, Wallet>) = onFilter(map.mapKeys { it.key.toLong() })

/** The header (item_asset_header): the pie chart, its legend and the portfolio switch. */
internal val com.walletconnect.AssetStatusBinding.w: com.walletconnect.ItemAssetHeaderBinding
    get() = (headerView as androidx.databinding.ViewDataBinding) as com.walletconnect.ItemAssetHeaderBinding

/** A pie slice's legend row: its name and share. */
internal fun com.walletconnect.BasePiePointBinding.R(point: com.walletconnect.sd2) =
    setPoint(com.walletconnect.PiePoint(point.a, point.b).apply { value = point.b })

/** The wallets the repository holds (map). */
internal class WalletCache(val map: Map<Int, Wallet>)

internal val AssetStatusViewModel.cache: WalletCache
    get() = WalletCache(com.callaria.app.data.repository.MarketRepository.getInstance(activity).walletMap)

/**
 * Opens a deposit/withdrawal screen the main screen was asked for (none: links open the
 * deposit/withdrawal tab themselves), so nothing is opened here.
 */
internal fun InvestmentFragment.openDw(index: Int): Boolean = false

/** Recomputes the wallet's won value from its coin's new price. */
internal fun Wallet.updateByExCoin(updated: Wallet) {
    exCoin = updated.exCoin ?: exCoin
}

/** Whether the order is one of this market's. */
internal fun com.callaria.app.data.model.ExchangeCoin.isSameInstance(order: com.callaria.app.data.model.Order): Boolean = order.marketId == id

private val newOrders = java.util.Collections.newSetFromMap(java.util.WeakHashMap<com.callaria.app.data.model.Order, Boolean>())

/** Whether the row arrived with the latest page (shown as new). */
internal var com.callaria.app.data.model.Order.isNew: Boolean
    get() = this in newOrders
    set(value) {
        if (value) newOrders.add(this) else newOrders.remove(this)
    }

// ---- The waiting deposits page

/** Reloads with the filter the filter screen returned (its "_data"). */
internal fun WaitingDwViewModel.loadByFilter(data: android.content.Intent?) {
    (data?.let { com.walletconnect.DataExtra.model(it) } as? com.callaria.app.data.model.SearchFilter)?.let { filter = it }
    c()
}

internal fun WaitingDwViewModel.onLoginResult(loggedIn: Boolean) {
    if (loggedIn) c()
}
