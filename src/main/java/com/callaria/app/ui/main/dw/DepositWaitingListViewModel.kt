/*
 * Loads a paged list of deposits waiting for one coin into items, which list code reads through
 * source(). getData requests the page number it is given, and every request carries the same UTC
 * timestamp taken when the view model was created. Each response passes through two mapping steps
 * before a consumer handles it, and errors go to singleLiveEvent. refresh empties the list and
 * starts again from page 1.
 */
package com.callaria.app.ui.main.dw

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.VerifyName
import io.reactivex.Single
import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.ApiRequests
import com.walletconnect.ItemsProvider
import com.walletconnect.Logger2
import com.walletconnect.ObservableString
import com.walletconnect.RxUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DepositWaitingListViewModel(application: Application, val coin: Coin) :
    BaseViewModel(application), ItemsProvider {
    val items = FObservableArrayList<Any?>()

    override fun source() = items

    /**
     * This is computed once at construction and sent with every page request, so all pages of one
     * view model share the same timestamp, and refresh does not renew it.
     */
    private val createdAt = DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val page = ObservableString(0)

    init {
        // The screen title is filled with the coin's code.
        message.set(context.getString(R.string.deposit_waiting_list_title, coin.code))
    }

    override fun getData(more: Any?) {
        // Only an Int page number starts a request; null or any other type is ignored without
        // error.
        if (more != null && more is Int) {
            val api = ApiClient.create()
            val single = networkThreadSingle(
                ApiRequests.getWaitDepositList(coin.id, more, 108, api, null, createdAt, null, null) as Single<FResponse<List<VerifyName>>>,
                LoadingStateConsumer(loading, 0),
            )
            // The page number is handed to the first mapping step along with the view model.
            val disposable = RxUtils.applySchedulers(single.map(DepositWaitingListTotalLambda(more, this@DepositWaitingListViewModel)))
                .map(DepositWaitingListExtLambda(this@DepositWaitingListViewModel))
                .subscribe(
                    DepositWaitingListConsumer(this@DepositWaitingListViewModel),
                    DepositWaitingListErrorRef(singleLiveEvent),
                )
            // Registering the disposable ties the request to the base view model's lifetime.
            addDisposable(disposable)
        }
    }

    override fun refresh() {
        Logger2.debug("onClear")
        // The list is cleared first so that page 1 is not appended after old rows.
        items.clear()
        getData(1)
    }
}
