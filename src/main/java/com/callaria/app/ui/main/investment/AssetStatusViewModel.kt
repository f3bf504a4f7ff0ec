/*
 * Backs an asset status screen by keeping the user's positive wallet balances in two lists, the
 * cash balance in krwBalance, and purchase, valuation and profit totals as LiveData. Wallet map
 * events from the market repository enter through onFilter. onFilter takes the coinId 1 wallet as
 * krwBalance, attaches coin and market data to the other wallets, orders them and replaces both
 * lists. It then calls onAllPrice to recompute the totals and reapplies the small-balance filter
 * to underWallets. When the user is logged in, b requests wallets from the API and stores them in
 * MarketRepository.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableArrayList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.fcm.AppLink
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.g
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.PagingItemsProvider
import com.walletconnect.ListOrderComparator
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.t1
import io.reactivex.Flowable
import java.math.BigDecimal
import java.math.RoundingMode

class AssetStatusViewModel(application: Application) : BaseViewModel(application),
    PagingItemsProvider {

    private val marketRepository = MarketRepository.getInstance(activity)
    private val coinRepository = CoinRepository.getInstance(activity)
    /**
     * Private copy that onAllPrice iterates; onFilter refills it together with observableWallets,
     * so both always hold the same wallets in the same order.
     */
    private val wallets = ArrayList<Wallet>()
    /**
     * Each view here must carry its Wallet as its tag, because onCheckedChangedUnder casts
     * view.tag to Wallet.
     */
    val underWallets = ArrayList<View>()

    val observableWallets = FObservableArrayList<Wallet>()
    /**
     * Set by onAllPrice to the valuation sum plus whatever krwBalance holds when that result
     * arrives.
     */
    val totalAsset = MutableLiveData(BigDecimal.ZERO)
    val krwBalance = MutableLiveData(BigDecimal.ZERO)
    val profitRate = MutableLiveData(BigDecimal.ZERO)
    val profitAmount = MutableLiveData(BigDecimal.ZERO)
    val evalAmount = MutableLiveData(BigDecimal.ZERO)
    val purchaseAmount = MutableLiveData(BigDecimal.ZERO)

    /**
     * All three subscriptions go through addDisposable, so they are disposed together with the
     * view model's other disposables.
     */
    init {
        addDisposable(
            MyRepository.getInstance().getMyInfoEventPublisher()
                .subscribe(
                    { onMyInfo(it) },
                    { it.printStackTrace() })
        )

        // Errors from this stream are ignored; each market event calls c, which calls getData(0).
        addDisposable(
            marketRepository.getAllMarketEventPublisher()
                .subscribe({ c() }, { })
        )

        addDisposable(
            marketRepository.getWalletEventPublisher()
                .subscribe(
                    { onFilter(it) },
                    { it.printStackTrace() })
        )
    }

    override fun a(): ObservableArrayList<Wallet> {
        return observableWallets
    }

    override fun b(data: Any?) {
        // Nothing is requested while the user is not logged in.
        if (MyRepository.getInstance().myInfo.isLogin) {
            addDisposable(
                networkThreadSingle(ApiServices.apiV1().getWallets(), LoadingStateConsumer(loading, 11))
                    .g()
                    .subscribe(
                        {
                            // The result is written to MarketRepository, not to this class's
                            // lists; those lists change only when onFilter runs.
                            MarketRepository.getInstance(activity).wallets = it
                        },
                        {
                            // On failure the app navigates to this link and the error is posted to
                            // singleLiveEvent.
                            val appLink = AppLink(Uri.parse("app://exchange.example?type=main&id=0"))
                            appLink.navigate(activity)
                            singleLiveEvent.setValue(it)
                        }
                    )
            )
        }
    }

    override fun c() {
        getData(0)
    }

    fun onMyInfo(data: MyInfo) {
        // The user info is not used by this screen.
    }

    /**
     * The purchase and eval variables are captured and mutated inside map, so each emitted pair is
     * a running total over the wallets processed so far.
     */
    private fun onAllPrice() {
        var purchase = BigDecimal.ZERO
        var eval = BigDecimal.ZERO

        addDisposable(
            Flowable.fromIterable(wallets)
                .networkThreadFlowable(this)
                .filter {
                    // The coinId 1 wallet is cash; it enters totalAsset through krwBalance instead
                    // of these sums.
                    it.coinId != 1
                }
                .map { wallet ->
                    wallet.coin = coinRepository.getCoinById(wallet.coinId)

                    if (wallet.total > BigDecimal.ZERO) {
                        val market = marketRepository.getMarketByCoinId(wallet.coinId)

                        if (market != null) {
                            val exCoin = marketRepository.getCachedExchangeCoin(market.id)

                            // Without a cached exchange coin, only the wallet whose coinId matches
                            // the last KRW trade's cidx gets that trade price as krwForUSDT.
                            if (exCoin == null) { // usdt market
                                if (wallet.coinId == marketRepository.getLastKrwTrade().cidx) {
                                    wallet.krwForUSDT = marketRepository.getLastKrwTrade().price
                                }
                            } else {
                                wallet.exCoin = exCoin
                            }
                            // Wallets with no market, or with a zero or negative total, add
                            // nothing to either sum.
                            purchase = purchase.add(wallet.wTotalPrice.t1(0))
                            eval = eval.add(wallet.krwPrice?.t1(0) ?: BigDecimal.ZERO)
                        }
                    }

                    // takeLast(1) keeps only the final pair, which holds the sums over all
                    // wallets.
                    purchase.t1(0) to eval.t1(0)
                }
                .onBackpressureLatest()
                .takeLast(1)
                .defaultIfEmpty(BigDecimal.ZERO to BigDecimal.ZERO)
                .doOnError{ it.printStackTrace() }
                .subscribe(
                    {
                        purchaseAmount.postValue(it.first)
                        evalAmount.postValue(it.second)
                        // Example: an eval sum of 120000 and a krwBalance of 50000 give a
                        // totalAsset of 170000.
                        totalAsset.postValue(it.second + (krwBalance.value ?: BigDecimal.ZERO))
                        profitAmount.postValue(it.second - it.first)

                        try {
                            // Example: purchase 100000 and eval 120000 give 20000 / 100000 =
                            // 0.2000, at scale 4 rounded down. A purchase of zero posts a rate of
                            // 0 instead of dividing.
                            if (it.first.compareTo(BigDecimal.ZERO) != 0) {
                                profitRate.postValue(
                                    (it.second - it.first).divide(
                                        it.first,
                                        4,
                                        RoundingMode.DOWN
                                    )
                                )
                            } else {
                                profitRate.postValue(BigDecimal.ZERO)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            profitRate.postValue(BigDecimal.ZERO)
                        }
                    }
                )
        )
    }

    /**
     * Kept so that onFilter can reapply the last choice after the wallet list changes.
     */
    private var checkedUnder = false

    fun onCheckedChangedUnder(x: Boolean) {
        checkedUnder = x

        val y = underWallets

        if (x) {
            addDisposable(
                Flowable.fromIterable(y)
                    .map { view ->
                        val wallet = view.tag as Wallet
                        // A krwPrice of 999 hides the view and 1000 shows it. A null krwPrice
                        // counts as zero, so that view is hidden.
                        if ((wallet.krwPrice ?: BigDecimal.ZERO) < BigDecimal(1000)) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                        }
                    }
                    .doOnError { it.printStackTrace() }
                    .subscribe()
            )
        } else {
            addDisposable(
                Flowable.fromIterable(y)
                    .map {
                        // When unchecked, every view is shown again, whatever its balance.
                        it.visibility = View.VISIBLE
                    }
                    .doOnError { it.printStackTrace() }
                    .subscribe()
            )
        }
    }

    fun onFilter(map: Map<Long, Wallet>) {
        loading.set(true)

        // Zero balances are dropped here, so a zero coinId 1 wallet updates krwBalance before
        // filtering.
        map.values.firstOrNull { it.coinId == 1 && it.total <= BigDecimal.ZERO }?.let { krwBalance.setValue(it.total) }
        // Wallets with a zero or negative total are dropped from both lists.
        val filteredMap = map.filter { (_, value) ->
            value.total > BigDecimal.ZERO
        }.values.toList()

        AppLog.debug(filteredMap.size)

        val filtered = ArrayList<Wallet>()

        filteredMap.forEach { wallet ->
            if (wallet.coinId == 1) {
                krwBalance.setValue(wallet.total)
                // The cash wallet's krwPrice is its total. It is never added to filtered, so it
                // does not appear in either list.
                wallet.krwPrice = wallet.total
            } else {
                wallet.coin = coinRepository.getCoinById(wallet.coinId)

                if (wallet.total > BigDecimal.ZERO) {
                    val market = marketRepository.getMarketByCoinId(wallet.coinId)

                    if (market != null) {
                        val exCoin = marketRepository.getCachedExchangeCoin(market.id)

                        if (exCoin == null) { // usdt market

                            if (wallet.coinId == marketRepository.getLastKrwTrade().cidx) {
                                wallet.krwForUSDT = marketRepository.getLastKrwTrade().price
                            }
                        } else {
                            wallet.exCoin = exCoin
                        }
                    } else {
                        // With no market for the coin, any earlier exCoin is cleared.
                        wallet.exCoin = null
                    }
                }
                filtered.add(wallet)
            }
        }

        // Sorting is skipped for zero or one wallet.
        if (filtered.size > 1) filtered.sortWith(ListOrderComparator(15))

        val wUsdt = filtered.firstOrNull() { "USDT".equals(it.code) }
        val wBtc = filtered.firstOrNull() { "BTC".equals(it.code) }

        // Example: sorted [ETH, USDT, BTC] becomes [BTC, ETH, USDT] after the BTC move, then
        // [USDT, BTC, ETH] after the USDT move. USDT goes last so it ends up first and BTC second.
        val newData = ArrayList<Wallet>(filtered)

        if (wBtc != null) {
            newData.remove(wBtc)
            newData.add(0, wBtc)
        }

        if (wUsdt != null) {
            newData.remove(wUsdt)
            newData.add(0, wUsdt)
        }


        // Both lists are cleared before refilling so they never mix old and new wallets.
        wallets.clear()
        observableWallets.clear()

        wallets.addAll(newData)
        observableWallets.addAll(wallets)

        loading.set(false)

        // Must run after wallets is refilled, because onAllPrice reads that list.
        onAllPrice()

        // Reapplies the last checkbox state using the wallets' current krwPrice values.
        // underWallets itself is not rebuilt here.
        onCheckedChangedUnder(checkedUnder)
    }
}
