/*
 * Keeps a paged list of orders for one ExchangeCoin and exposes it through PagingItemsProvider.
 * a() returns the list, b(page) fetches a page and appends it, and c() clears everything and
 * reloads from page 1. prependOrder and removeOrder apply changes made elsewhere. A removal that
 * leaves fewer than 20 rows pushes into ordersSubject, whose throttled subscription calls c().
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.PagedListRefreshReceiver
import com.walletconnect.ApiServices
import com.walletconnect.TypedApiRequests
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.PagingItemsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class TransactionListViewModel(application: Application, val exchangeCoin: ExchangeCoin) : BaseViewModel(application), PagingItemsProvider {

    val ordersSubject = BehaviorSubject.create<Order>()
    val orders = FObservableArrayList<Order>()
    var page = 0
    /**
     * Holds only page loads, kept apart from the view model's own disposables. This lets c()
     * cancel loads without ending the ordersSubject subscription.
     */
    private val loadDisposables = CompositeDisposable()

    init {
        DateTime().toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Reloads the list at most once per 1.5 seconds after an order was removed
        val dispose = ordersSubject.throttleLast(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { c() }
        addDisposable(dispose)
    }

    val callback = PagedListRefreshReceiver(this, 1)

    override fun a(): ObservableArrayList<Order> = orders

    override fun b(p: Any?) {
        if (p != null && p is Int) {
            AppLog.debug(p)
            val api = ApiServices.apiV1()
            val disposable = ServerReplies.unwrap(
                networkThreadSingle(
                    TypedApiRequests.orderList(
                        exchangeCoin.coinId,
                        exchangeCoin.id,
                        p,
                        56,
                        api,
                        exchangeCoin.isContract,
                        null,
                        null,
                        null
                    ),
                    LoadingStateConsumer(loading, 12)
                )
            )
                .map {
                    it.map { order ->
                        val contract = exchangeCoin.isContract
                        // Every order in the page gets the same flag, taken from the coin.
                        // isContract "Y" or "true" gives true, while "N" or null gives false.
                        order.isComplete = !contract.isNullOrEmpty() && (contract == "Y" || contract == "true")
                        order
                    }
                }
                .map {
                    val newItems = it.toMutableList()
                    // Drops orders already in the list, compared by Order equality, so a page
                    // overlapping rows added by prependOrder adds no duplicates. A page made only
                    // of duplicates counts as empty and resets page to 0.
                    newItems.removeAll(orders)
                    newItems.toList()
                }
                .subscribe({
                    if (it.isEmpty()) {
                        page = 0
                    } else {
                        AppLog.tagged(orders.size, it.size)
                        orders.addAll(it)
                    }
                }, { })
            addDisposable(disposable)
            loadDisposables.add(disposable)
        }
    }

    override fun c() {
        // Disposing pending loads first keeps a late reply for an old page from being appended to
        // the freshly cleared list.
        loadDisposables.clear()
        orders.clear()
        page = 1
        b(page)
    }

    fun prependOrder(data: Order) {
        AppLog.tagged(data, orders.size)
        orders.add(0, data)
        AppLog.debug(orders.size)
    }

    fun removeOrder(data: Order) {
        val order = orders.firstOrNull { it.uniqueId() == data.uniqueId() }
        if (order != null) {
            orders.remove(order)
        }
        // Example: removing one of 25 rows leaves 24 and schedules nothing. Removing one of 15
        // leaves 14 and emits to ordersSubject, and throttleLast turns several removals within 1.5
        // seconds into one c() call.
        if (orders.isEmpty()) {
            c()
        } else if (orders.size < 20) {
            ordersSubject.onNext(data)
        }
    }

}
