package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.Wallet

// Names the investment tab's code calls.

/** The wallets by coin id, as the repository publishes them. */
@JvmName("onFilterByCoinId")
internal fun AssetStatusViewModel.onFilter(map: Map<Int, Wallet>) = onFilter(map.mapKeys { it.key.toLong() })

// ---- The assets page (fragment_asset_status, a61 = AssetStatusBinding)

/** The header (item_asset_header): the pie chart, its legend and the portfolio switch. */
internal val com.walletconnect.AssetStatusBinding.w: com.walletconnect.ItemAssetHeaderBinding
    get() = (headerView as androidx.databinding.ViewDataBinding) as com.walletconnect.ItemAssetHeaderBinding
internal val com.walletconnect.AssetStatusBinding.z get() = refreshLayout
internal val com.walletconnect.AssetStatusBinding.empty get() = emptyText
internal val com.walletconnect.AssetStatusBinding.itemLayout get() = listContainer
internal val com.walletconnect.ItemAssetHeaderBinding.u get() = pieChart
internal val com.walletconnect.ItemAssetHeaderBinding.v get() = chartItemLayout
internal val com.walletconnect.ItemAssetHeaderBinding.y get() = headerLayout
internal val com.walletconnect.AssetOrderBinding.u get() = itemLayout

internal fun com.walletconnect.tk1.R(wallet: Wallet?) = setWallet(wallet)

internal fun com.walletconnect.xk1.R(coin: com.callaria.app.data.model.ExchangeCoin?) = setCoin(coin)

/** A pie slice's legend row: its name and share. */
internal fun com.walletconnect.BasePiePointBinding.R(point: com.walletconnect.sd2) =
    setPoint(com.walletconnect.PiePoint(point.a, point.b).apply { value = point.b })

/** The wallets the repository holds (map) and showing them without a request. */
internal class WalletCache(val map: Map<Int, Wallet>)

internal val AssetStatusViewModel.cache: WalletCache
    get() = WalletCache(com.callaria.app.data.repository.MarketRepository.getInstance(activity).walletMap)

internal fun AssetStatusViewModel.loadFromCache(map: Map<Int, Wallet>) = onFilter(map)

/**
 * Opens a deposit/withdrawal screen the main screen was asked for (none: links open the
 * deposit/withdrawal tab themselves), so nothing is opened here.
 */
internal fun InvestmentFragment.openDw(index: Int): Boolean = false

/** A held coin's markets (getItemOrders: the enabled markets of the deal coin). */
internal fun com.callaria.app.data.repository.MarketRepository.getItemsByDealCoinCode(code: String) = getItemOrders(code)

/** The wallet, each time its coin's price changes. */
internal fun com.callaria.app.data.repository.MarketRepository.getExchangeCoinEventsForWallet(wallet: Wallet) = getExchangeCoinEventPublisher(wallet)

/** Recomputes the wallet's won value from its coin's new price. */
internal fun Wallet.updateByExCoin(updated: Wallet) {
    exCoin = updated.exCoin ?: exCoin
}

// ---- The order history and the waiting deposits: the filter's request values

internal val com.callaria.app.data.model.SearchFilter.fromApi get() = getFromApi()
internal val com.callaria.app.data.model.SearchFilter.toApi get() = getToApi()
internal val com.callaria.app.data.model.SearchFilter.order get() = getOrder()
internal val com.callaria.app.data.model.SearchFilter.status get() = getStatus()

/** A page's rows (the list itself once the reply is unwrapped). */
internal val <T> List<T>.data: List<T> get() = this

/** Whether the order is one of this market's. */
internal fun com.callaria.app.data.model.ExchangeCoin.isSameInstance(order: com.callaria.app.data.model.Order): Boolean = order.marketId == id

private val newOrders = java.util.Collections.newSetFromMap(java.util.WeakHashMap<com.callaria.app.data.model.Order, Boolean>())

/** Whether the row arrived with the latest page (shown as new). */
internal var com.callaria.app.data.model.Order.isNew: Boolean
    get() = this in newOrders
    set(value) {
        if (value) newOrders.add(this) else newOrders.remove(this)
    }

/** Appends a loaded page. */
internal fun InvestmentViewModel.onItemsLoaded(rows: List<Any>) = items.addAll(rows)

// ---- The waiting deposits page

internal fun WaitingDwViewModel.loadNew() = c()

internal fun WaitingDwViewModel.loadData() = c()

/** Reloads with the filter the filter screen returned (its "_data"). */
internal fun WaitingDwViewModel.loadByFilter(data: android.content.Intent?) {
    (data?.let { com.walletconnect.oh2.t(it) } as? com.callaria.app.data.model.SearchFilter)?.let { filter = it }
    c()
}

internal fun WaitingDwViewModel.onLoginResult(loggedIn: Boolean) {
    if (loggedIn) c()
}

private val verifyCoins = java.util.WeakHashMap<com.callaria.app.data.model.VerifyName, com.callaria.app.data.model.Coin>()

/** The coin of a waiting deposit (its trCidx). */
internal var com.callaria.app.data.model.VerifyName.ext: com.callaria.app.data.model.Coin?
    get() = verifyCoins[this]
    set(value) {
        verifyCoins[this] = value
    }

// ---- The open orders and the rebase history pages

internal val com.walletconnect.InvestmentListBinding.y get() = refreshLayout
internal val com.walletconnect.ListFragmentBinding.v get() = recyclerView
internal val com.walletconnect.ListFragmentBinding.w get() = swipeRefreshLayout

internal fun RebaseListViewModel.release() = onFinish()

internal fun RebaseListViewModel.loadPage(page: Int) = getData(page)

// ---- The investment host's pages, by the names its adapter gives them (InvestmentFragmentAdapter)

/** The AMPL rebase history page. */
internal fun ImmutableInvestHistoryFragment() = TabFragment6()

/** The AUSCM rebase history page. */
internal fun AirdropFragment() = TabFragment7()
