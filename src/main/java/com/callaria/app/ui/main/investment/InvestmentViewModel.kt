/*
 * Loads a paged order list for the current SearchFilter and appends each page to items, the list
 * that paging code reaches through a(). refresh clears the list and restarts at page 1. On later
 * pages, new entries that come before the first ExchangeCoin already shown are flagged as new.
 */
package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.SearchFilter
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.TypedApiRequests
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer

class InvestmentViewModel(application: Application) : BaseViewModel(application), PagingItemsProvider {
    val items = FObservableArrayList<Any>()
    val page = MutableLiveData(0)

    var filter: SearchFilter = SearchFilter(activity.getString(R.string.all))

    override fun a(): ObservableArrayList<Any> = items

    override fun getData(o: Any?) {
        // A page argument that is not an Int is ignored.
        val nextPage = (o as? Int) ?: return
        AppLog.debug(filter.getFromApi())
        AppLog.debug(filter.getToApi())
        val api = ApiServices.apiV1()
        addDisposable(ServerReplies.unwrap(networkThreadSingle(
                TypedApiRequests.orderList(filter.cidx, 0, nextPage, 2, api, "Y", filter.getOrder(), filter.getToApi(), filter.getFromApi()),
                LoadingStateConsumer(loading, 12))
                .map {

                    if (nextPage > 1 && it.data.isNotEmpty()) {

                        val firstExCoin = items.filterIsInstance<ExchangeCoin>().firstOrNull()

                        if (firstExCoin != null) {
                            // Flags entries up to and including the match. A match at index 2
                            // gives i = 3 and flags entries 0 to 2; no match gives i = 0 and an
                            // empty sublist, so nothing is flagged.
                            val i = it.data.indexOfFirst(firstExCoin::isSameInstance) + 1
                            if (i > -1) {
                                it.data.subList(0, i).forEach {
                                    it.isNew = true
                                }
                            }
                        }
                    }

                    it
                })
                .map { it }
                .subscribe({
                    // Each page is appended to items, while a failure is posted to singleLiveEvent
                    // instead.
                    items.addAll(it)
                }, { singleLiveEvent.value = it }))
    }

    override fun refresh() {
        // liveData is set to false before the list is cleared and page 1 is requested.
        liveData.value = false

        items.clear()

        getData(1)
    }
}
