/*
 * Pages pending deposits filtered by a SearchFilter. Construction starts loading the coin list
 * into buffer. b() requests one page for the filter's coin index, day range and status, then
 * appends the unwrapped rows to items, and c() empties items and requests page 1. Failures from
 * both the coin list request and the page request go to singleLiveEvent.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.SearchFilter
import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.TypedApiRequests
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class WaitingDwViewModel(application: Application) : BaseViewModel(application), PagingItemsProvider {

    val items = FObservableArrayList<Any>()
    val buffer = ArrayList<Coin>()
    val page = MutableLiveData(0)
    /**
     * The filter starts with the label from R.string.all and period 3, and WaitingDwResultHandler
     * replaces it when a new filter is selected.
     */
    var filter = SearchFilter(activity.getString(R.string.all)).apply { this.period = 3 }

    init {
        val disposable = CoinRepository.getInstance(activity)
            .getCoinList()
            .subscribe({
                buffer.addAll(it)
            }, { singleLiveEvent.value = it })
        addDisposable(disposable)
    }

    override fun a(): ObservableArrayList<*> = items

    /**
     * Only Int pages start a request; null or any other type returns without doing anything.
     */
    override fun b(page: Any?) {
        if (page != null && page is Int) {
            val api = ApiServices.apiV1()
            // The from bound is midnight of the from day, written with a Z suffix as given. For
            // the to bound, adding one day and subtracting one second gives 23:59:59 local time;
            // on a phone at UTC+2 that becomes 21:59:59.000Z of the same day.
            val disposable = ServerReplies.unwrap(
                networkThreadSingle(
                    TypedApiRequests.getWaitDepositList(
                        filter.cidx, page, 68, api,
                        filter.getFromApi() + "T00:00:00.000Z",
                        // the last second of the chosen day on the phone's clock, in UTC like the other bounds
                        DateTime.parse(filter.getToApi()).plusDays(1).minusSeconds(1).toDateTime(DateTimeZone.UTC)
                            .toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), filter.getStatus(),
                        null
                    ), LoadingStateConsumer(loading, 17)
                )
                    .map { response -> response }
            )
                .map { list -> list }
                .subscribe({
                    items.addAll(it)
                }, { singleLiveEvent.value = it })
            addDisposable(disposable)
        }
    }

    override fun c() {
        // Old rows are removed before page 1 is requested, because b() only appends.
        items.clear()
        b(1)
    }
}
