/*
 * Pages a list of orders for a PagingItemsProvider. c() resets the list and requests page 1. b()
 * fetches one page over the v1 API while driving the loading indicator, appends the unwrapped rows
 * to items, and sets liveData to true once a page has arrived.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.TypedApiRequests
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer

class NotConclusionViewModel(application: Application) : BaseViewModel(application), PagingItemsProvider {

    val items = FObservableArrayList<Any>()
    val page = MutableLiveData(0)

    override fun a(): ObservableArrayList<*> = items

    override fun b(page: Any?) {
        if (page != null && page is Int) {
            val api = ApiServices.apiV1()
            // The response is passed to NotConclusionViewModelGetData12 along with the page and
            // this view model, but also() hands the same response on to ServerReplies.unwrap.
            val disposable = ServerReplies.unwrap(
                networkThreadSingle(TypedApiRequests.orderList(0, 0, page, 63, api, null, null, null, null), LoadingStateConsumer(loading, 13))
                    .map { response -> response.also { NotConclusionViewModelGetData12(page, this)(it) } }
            )
                .subscribe({
                    items.addAll(it)
                    liveData.setValue(true)
                }, { it.printStackTrace() })
            addDisposable(disposable)
        }
    }

    override fun c() {
        // This is set to false before the reload, and it stays false if the request fails, because
        // the error branch only prints the stack trace.
        liveData.setValue(false)
        items.clear()
        b(1)
    }
}
