/*
 * Keeps a Coin list for an ItemsProvider consumer, fills each coin with its market id, wallet
 * total and KRW value, and sums every wallet into total and available KRW strings. Login, wallet
 * and coin events come from repository publishers subscribed in init, and each subscription goes
 * to addDisposable. Each row in allItems carries its Coin as tag. filteredItems holds the rows
 * that pass the held-only or 1,000 KRW filter, and onSearch narrows that set by the query and
 * shows or hides every row. onCheckedChanged and applyCoinFilter both rebuild filteredItems and
 * then call onSearch, so the current query is applied again.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.base.networkThreadFlowable
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.walletconnect.DecimalUtils
import com.walletconnect.ItemsProvider
import com.walletconnect.Logger
import com.walletconnect.ObservableString
import com.walletconnect.matchesInitials
import com.walletconnect.setVisibleOrGone
import io.reactivex.Flowable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

class DepositWithdrawalViewModel(application: Application)
    : BaseViewModel(application), ItemsProvider {

    val marketRepository = MarketRepository.getInstance(activity)
    val coinRepository = CoinRepository.getInstance(activity)

    /**
     * Returned by source() as the provider's list; onData replaces its contents and onAllPrice
     * writes krw onto matching entries.
     */
    val coins = FObservableArrayList<Coin>()

    @Suppress("UNCHECKED_CAST")
    override fun source() = coins as ObservableList<Any?>

    /**
     * The argument is passed on to loadData, which does not read it.
     */
    override fun getData(more: Any?) = loadData(more)

    /**
     * Refresh only empties coins and fetches nothing itself.
     */
    override fun refresh() = clearCoins()

    /**
     * Every row view, each tagged with its Coin; the casts in the filters throw ClassCastException
     * for any other tag.
     */
    val allItems = arrayListOf<View>()
    /**
     * The rows passing the active filter; search results are drawn only from this list.
     */
    val filteredItems = arrayListOf<View>()

    val totalKrw = ObservableString("0KRW")
    val availableKrw = ObservableString("0KRW")
    val heldOnly = ObservableBoolean(false)
    val searchText = ObservableField<String>("")
    /**
     * Mirrors heldOnly; onData reads it to apply the held-only filter again after new data
     * arrives.
     */
    val heldOnlyChecked = ObservableString(false)
    val largeOnly = ObservableBoolean(false)

    init {

        MyRepository.getInstance().getMyInfoEventPublisher()
                .subscribe({ onMyInfo(it) }, { it.printStackTrace() })
                .also { addDisposable(it) }

        marketRepository.getWalletEventPublisher()
                .subscribe({ onAllPrice(it) }, { it.printStackTrace() })
                .also { addDisposable(it) }

        coinRepository.coinAllEventPublisher
                .subscribe({ onData(it) }, { it.printStackTrace() })
                .also { addDisposable(it) }

        // Stays true until an onAllPrice pass completes.
        loading.set(true)
    }

    fun loadData(data: Any?) {
        coinRepository.getCoinList()
                .doOnSubscribe { loading.set(true) }
                .subscribe({ onData(it) }, { singleLiveEvent.setValue(it) })
                .also { addDisposable(it) }
    }

    fun clearCoins() {
        coins.clear()
    }

    fun onAllPrice(data: Map<Int, Wallet>) {
        // Locals captured and changed inside the map lambda, so each emitted pair is a running
        // total over the wallets seen so far.
        var all = ZERO
        var available = ZERO

        networkThreadFlowable(Flowable.fromIterable(data.values))
                .map {

                    if (it.total > ZERO) {

                        // 원화 지갑
                        if (it.coinId == 1) {

                            all += it.totalFloor()
                            available += it.available

                        } else {

                            // A non-KRW wallet with no market adds nothing to either total.
                            val market = marketRepository.getMarketByCoinId(it.coinId)

                            if (market != null) {

                                val exchangeCoin = marketRepository.getCachedExchangeCoin(market.id)

                                if (exchangeCoin == null) {
                                    // Without a cached exchange coin, only the coin of the last
                                    // KRW trade is priced; any other coin adds nothing.
                                    if (it.coinId == marketRepository.getLastKrwTrade().cidx) {
                                        it.setKrwForUSDT(marketRepository.getLastKrwTrade().price)
                                        val krwPrice = it.krwPrice ?: ZERO

                                        Logger.log(krwPrice)

                                        coins.find { coin -> coin.id == it.coinId }
                                                ?.apply { krw = krwPrice }

                                        all += DecimalUtils.scale(krwPrice, 0)

                                        // 주문가능
                                        val helping = it.total - it.usingCoin
                                        // Example: total 2, usingCoin 0.5, last trade price 1,300
                                        // gives helping 1.5 and usingOrder 1,950 added to
                                        // available.
                                        val usingOrder = helping * marketRepository.getLastKrwTrade().price

                                        available += DecimalUtils.scale(usingOrder, 0)

                                    }
                                } else {

                                    val krwPrice = exchangeCoin.getKrw(it)

                                    coins.find { coin -> coin.id == it.coinId }
                                            ?.apply { krw = krwPrice }

                                    all += DecimalUtils.scale(krwPrice, 0)
                                    available += DecimalUtils.scale(exchangeCoin.getUsingKrw(it), 0)

                                }
                            }
                        }
                    }

                    // takeLast(1) keeps only the pair after the last wallet, e.g. KRW 50,000 plus
                    // one coin worth 30,000 posts 80,000. With no wallets nothing is emitted, so
                    // the texts keep their old values, but loading still turns false on
                    // completion.
                    all to available

                }
                .onBackpressureLatest()
                .takeLast(1)
                .doOnComplete {
                    loading.set(false)
                }
                .subscribe {

                    totalKrw.postValue(DecimalUtils.toKrwString(it.first))
                    availableKrw.postValue(DecimalUtils.toKrwString(it.second))
                    // The rows show the krw written onto their coins above.
                    allItems.forEach { row -> DataBindingUtil.getBinding<ViewDataBinding>(row)?.invalidateAll() }

                }.also { addDisposable(it) }
    }

    fun onSearch(query: String?) {

        if (query.isNullOrEmpty()) {

            // An empty query shows exactly the filtered rows.
            networkThreadFlowable(Flowable.fromIterable(allItems))
                    .map { setVisibleOrGone(it, filteredItems.contains(it)) }
                    .subscribe()
                    .also { addDisposable(it) }

        } else {

            // Matches are taken only from filteredItems, so filter and query combine; contains is
            // case-sensitive, and the initials check is tried only against the name.
            val temps = filteredItems.asSequence()
                    .filter {

                        val tag = it.tag as Coin

                        tag.code.contains(query)
                                || tag.name.contains(query)
                                || query.matchesInitials(tag.name)

                    }.toList()

            networkThreadFlowable(Flowable.fromIterable(allItems))
                    .map { setVisibleOrGone(it, temps.contains(it)) }
                    .subscribe()
                    .also { addDisposable(it) }

        }
    }

    fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        heldOnlyChecked.setValue(checked)
        heldOnly.set(checked)

        // These locals alias the field lists rather than copy them, so clearing coins clears
        // filteredItems itself; they shadow the parameter and the coins field.
        val view = allItems
        val coins = filteredItems

        if (checked) {

            // 보유코인만
            coins.clear()

            coins.addAll(view.asSequence()
                    .filter {
                        val coin = it.tag as Coin
                        coin.total > ZERO

                    }.toList())


        } else {

            // Unchecking restores all rows, so the large-only flag is reset to match.
            largeOnly.set(checked)

            coins.clear()
            coins.addAll(view)

        }

        onSearch(searchText.get())
    }

    fun onData(data: List<Coin>) {

        val krw: Coin?
        val usdt: Coin?
        val btc: Coin?
        val etc: ArrayList<Coin>

        val coins = data

        coins.forEach {

            val marketId = it.id

            // marketId is set only when a market exists for the coin id.
            marketRepository.getMarketByCoinId(marketId)?.let { market ->
                it.marketId = market.id
            }

            // A coin without a wallet keeps its previous total and krw.
            marketRepository.getWallet(it.id)?.let { wallet ->

                it.total = wallet.total

                it.krw = if (it.code == "KRW") {

                    marketRepository.getKrwPrice(it)

                } else if (it.id == marketRepository.getLastKrwTrade().cidx) {

                    wallet.setKrwForUSDT(marketRepository.getLastKrwTrade().price)

                } else {

                    marketRepository.getKrwPrice(it)
                }

                Logger.log(it.krw)

            }

        }

        // Empty data leaves the current coin list untouched.
        if (data.isNotEmpty()) {

            // 기본 원화-테더-비트 설정값 정렬
            krw = coins.find { it.code == "KRW" }
            usdt = coins.find { it.code == "USDT" }
            btc = coins.find { it.code == "BTC" }

            // A copy, so the removals and inserts below do not change the incoming list.
            etc = ArrayList(data)

            krw?.let { etc.remove(it) }
            usdt?.let { etc.remove(it) }
            btc?.let { etc.remove(it) }

            // Requires KRW, USDT and BTC all to be present; if any is absent, !! throws
            // NullPointerException. The result order is KRW, USDT, BTC, then the other coins in
            // their incoming order.
            etc.add(0, krw!!)
            etc.add(1, usdt!!)
            etc.add(2, btc!!)

            this.coins.clear()
            this.coins.addAll(etc)

        }

        // Held-only runs first, and large-only then rebuilds filteredItems from allItems, so when
        // both flags are set the large-only set wins.
        if (heldOnlyChecked.getValue() == true)
            onCheckedChanged(null, true)

        if(largeOnly.get())
            applyCoinFilter(true)

        WalletWorker.start(activity)
    }

    fun onMyInfo(info: MyInfo) {

        clearCoins()

        // A login reloads the list; a logout clears the totals and every filter flag.
        if (info.isLogin) loadData(1)
        else {

            totalKrw.setValue("0KRW")
            availableKrw.setValue("0KRW")

            heldOnly.set(false)
            searchText.set("")
            heldOnlyChecked.setValue(false)

            largeOnly.set(false)

        }

    }

    /**
     * With show true, only rows whose krw is at least 1,000 stay (999 is dropped, 1,000 kept), and
     * a null krw counts as zero. With show false, the rows fall back to held coins, not all rows.
     */
    fun applyCoinFilter(show: Boolean) {

        largeOnly.set(show)

        val view = allItems
        val coins = filteredItems

        coins.clear()

        if (show) {

            // 원화 환산 1,000 이상만
            coins.addAll(view.asSequence()
                    .filter {

                        val coin = it.tag as Coin
                        (coin.krw ?: ZERO) >= BigDecimal(1000)

                    }.toList())

        } else {

            // 보유코인만
            coins.addAll(view.asSequence()
                    .filter {

                        val coin = it.tag as Coin
                        coin.total > ZERO

                    }.toList())

        }

        onSearch(searchText.get())
    }

}
