/*
 * Provides a paged list of waiting deposits, filtered by depositStatus, through
 * PagingItemsProvider. c empties items and requests page 1. b fetches one page, posts that page
 * number to pageLive, and appends the returned VerifyName rows to items. Rows build up across
 * calls to b until c clears them, and request errors are posted to singleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.VerifyName
import com.walletconnect.ApiRequests
import io.reactivex.Single
import com.walletconnect.ApiServices
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer

class WaitingRefundEtcListViewModel(
    application: Application
) : BaseViewModel(application), PagingItemsProvider {

    val items = FObservableArrayList<Any>()
    val pageLive = MutableLiveData(0)

    var depositStatus = FConstant.DepositStatus.ALL
    val repository = CoinRepository.getInstance(activity)

    init {
        message.set(activity.getString(R.string.address_who_list))
    }

    override fun a(): ObservableArrayList<Any> = items

    /**
     * items must be cleared before b(1), or page 1 would be appended after the rows already
     * loaded.
     */
    override fun c() {
        items.clear()

        b(1)
    }

    override fun b(page: Any?) {
        // A non-Int page, including null, is ignored and no request is sent.
        if (page is Int) {
            AppLog.debug(page)
            AppLog.debug(depositStatus)
            val api: ApiV1 = ApiServices.apiV1()
            addDisposable(
                ServerReplies.unwrap(
                    networkThreadSingle(
                        @Suppress("UNCHECKED_CAST")
                        (ApiRequests.getWaitDepositList(0, page, 28, api, null, null, depositStatus.value, "N") as Single<FResponse<List<VerifyName>>>),
                        LoadingStateConsumer(loading, 23)
                    ).map {
                        pageLive.postValue(page)
                        it
                    }
                ).map {
                    // Example: if page 1 returns an empty list, pageLive is first posted 1 and
                    // then reset to 0 because items is still empty. If page 3 is empty but earlier
                    // pages had rows, pageLive stays 3.
                    items.addAll(it)
                    it
                }.subscribe({ if (items.isEmpty()) pageLive.postValue(0) }, singleLiveEvent::postValue)
            )
        }
    }

}
