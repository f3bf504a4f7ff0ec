/*
 * Loads order history page by page through ItemsProvider, querying with the current SearchFilter.
 * refresh() empties items and fetches page 1. getData() sends the filter's order, cidx and date
 * bounds to nextOrders, with the to bound passed before the from bound.
 */
package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.SearchFilter
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.ItemsProvider
import com.walletconnect.LoadingStateConsumer

class OrderHistoryViewModel(application: Application) : BaseViewModel(application), ItemsProvider {

    val items = FObservableArrayList<Any?>()
    /**
     * Because this is a var, each getData call reads the filter as it is at the moment of the
     * call.
     */
    var filter = SearchFilter(activity.getString(R.string.all))

    override fun source(): ObservableList<Any?> = items

    override fun getData(page: Any?) {
        // Only an Int page starts a request; null or any other type does nothing. On success the
        // rows go to OrderHistoryViewModelGetData12 with this view model, and failures go to
        // OrderHistoryViewModelGetData13 with singleLiveEvent.
        if (page != null && page is Int) {
            val api = ApiServices.apiV1()
            val disposable = ServerReplies.unwrap(
                networkThreadSingle(
                    api.nextOrders(filter.getOrder(), filter.cidx, page, filter.getToApi(), filter.getFromApi()),
                    LoadingStateConsumer(loading, 15)
                )
            )
                .subscribe({
                    OrderHistoryViewModelGetData12(this)(it)
                }, { OrderHistoryViewModelGetData13(singleLiveEvent)(it) })
            addDisposable(disposable)
        }
    }

    override fun refresh() {
        items.clear()
        getData(1)
    }
}
