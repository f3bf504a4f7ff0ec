/*
 * Holds the coin list for one market symbol. The repository loads it, onData copies it into
 * dataList, and onSort orders dataList and republishes it through observableItems. The init block
 * starts a reload on every event from the repository's all-market publisher. onSearch does not
 * touch the data lists; it only shows or hides the views in allItems, whose tags carry the coins.
 * sortField and sortOrder keep the last sort choice so each new load is shown in the same order.
 */
package com.callaria.app.ui.main.exchange

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.AppLog
import com.walletconnect.KoreanInitialSearch
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Flowable

abstract class ExchangeBaseListViewModel(application: Application, val symbol: String = ""): BaseViewModel(application) {

    fun a(): ObservableArrayList<ExchangeCoin> {
        return observableItems
    }

    /**
     * The argument is ignored and the symbol property is used instead; with an empty symbol
     * nothing is requested.
     */
    fun b(arg: Any?) {
        AppLog.tagged(TAG, symbol)
        if(symbol.length > 0) {
            networkThreadSingle(repository.getItems(symbol), LoadingStateConsumer(loading, 7)).subscribe(::onData, {})
                    .apply { addDisposable(this) }
        }
    }

    fun onData(data: List<ExchangeCoin>) {
        dataList.clear()
        dataList.addAll(data)
        // Re-applies the current sort, or the amount sort when none was chosen yet
        if(sortField > 0) {
            onSort(sortField, sortOrder)
        }else
            onSort(R.id.cate_amount_, 1)
    }

    /**
     * Assigned in init before the publisher subscription, because the events call b, which reads
     * it.
     */
    protected val repository: MarketRepository
    val dataList = ArrayList<ExchangeCoin>()
    val observableItems = FObservableArrayList<ExchangeCoin>()
    val filterList = ArrayList<Pair<Int, View>>()
    val marketSort = ObservableField<Any?>()
    val loadError = LoadingStateConsumer(loading, 7)
    /**
     * 0 keeps the repository's sort/_index order, 1 is descending and any other value is
     * ascending.
     */
    protected var sortOrder = 0
    /**
     * 0 means no sort was chosen yet, which makes onData fall back to the amount sort.
     */
    protected var sortField = 0
    val allItems = ArrayList<View>()
    init {
        repository = MarketRepository.getInstance(activity)
        loading.set(true)
        repository.getAllMarketEventPublisher().subscribe({
            b(symbol)
        }, {}).apply { addDisposable(this) }
    }
    protected val TAG by lazy { javaClass.simpleName }

    fun onSearch(text: String?) {

        onCleared()

        // Each view's tag must be an ExchangeCoin, or the cast below throws. An empty or null
        // query makes every view visible again.
        val flowable = if(text.isNullOrEmpty()) Flowable.fromIterable(allItems).map{
            it.visibility = View.VISIBLE
        } else
            Flowable.fromIterable(allItems).map {
                val coin = it.tag as ExchangeCoin
                if (coin.dealCoinCode.contains(text) || coin.name.contains(text) || KoreanInitialSearch.matches(text, coin.name)) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        // No scheduler is given, so the visibility changes run on the calling thread during
        // subscribe.
        flowable.subscribe().apply { addDisposable(this) }
    }

    fun onSort(field: Int, order: Int) {
        sortField = field
        sortOrder = order
        // observableItems is cleared first and refilled only at the end, so observers see the
        // whole list replaced.
        observableItems.clear()
        AppLog.debug(order)
        when (field) {
            R.id.cate_amount_ -> {
                when (order) {
                    0 -> dataList.sortWith(compareBy<ExchangeCoin>(ExchangeCoin::sort, ExchangeCoin::_index))
                    // For example, two coins with equal acc_amount are then ordered by the larger
                    // sort, then by the larger _index.
                    1 -> dataList.sortWith(compareByDescending<ExchangeCoin> { it.acc_amount }.thenByDescending { it.sort }.thenByDescending { it._index })
                    else -> dataList.sortWith(compareBy<ExchangeCoin>(ExchangeCoin::acc_amount, ExchangeCoin::sort, ExchangeCoin::_index))
                }
            }
            R.id.cate_coin_name_ -> {
                when (order) {
                    0 -> dataList.sortWith(compareBy<ExchangeCoin>(ExchangeCoin::sort, ExchangeCoin::_index))
                    1 -> dataList.sortWith(compareByDescending<ExchangeCoin> { it.name }.thenByDescending { it.sort }.thenByDescending { it._index })
                    else -> dataList.sortWith(compareBy<ExchangeCoin>(ExchangeCoin::name, ExchangeCoin::sort, ExchangeCoin::_index))
                }
            }
            R.id.cate_market_price_ -> {
                when (order) {
                    0 -> dataList.sortWith(compareBy <ExchangeCoin>(ExchangeCoin::sort, ExchangeCoin::_index))
                    1 -> dataList.sortWith(compareByDescending<ExchangeCoin> { it.close }.thenByDescending { it.sort }.thenByDescending { it._index })
                    else -> dataList.sortWith(compareBy <ExchangeCoin>(ExchangeCoin::close, ExchangeCoin::sort, ExchangeCoin::_index))
                }
            }
            R.id.cate_rate_ -> {
                when (order) {
                    0 -> dataList.sortWith(compareBy<ExchangeCoin>(ExchangeCoin::sort, ExchangeCoin::_index))
                    1 -> dataList.sortWith(compareByDescending<ExchangeCoin> { it.getRate() }.thenByDescending { it.sort }.thenByDescending { it._index })
                    else -> dataList.sortWith(compareBy<ExchangeCoin> { it.getRate() }.thenBy { it.sort }.thenBy { it._index })
                }
            }
        }

        // For order 0, the list is re-sorted by the text of dealCoinCode. Because the list sort is
        // stable, coins with the same code keep the sort/_index order from above.
        if(dataList.size>1 && order == 0) {
            dataList.sortWith(Comparator<ExchangeCoin> { p0, p1 -> (if(p0 == null && p1 == null) 0 else if (p0 == null) -1 else if(p1 == null) -1 else p0.dealCoinCode?.toString()!!.compareTo(p1.dealCoinCode?.toString()!!)) as Int })
        }

        // An unknown field id leaves dataList in its current order, which is published as it is.
        observableItems.addAll(dataList)
    }

}
