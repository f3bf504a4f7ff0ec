/*
 * Lists rebase records for the coin whose code is symbol. getData() first resolves the Coin
 * through CoinRepository, and only after that does it page the v1 API with that coin's id, handing
 * the results to RebaseListViewModelGetData13. refresh() clears items and restarts at firstPage,
 * so on a fresh view model it triggers the coin lookup instead of a page fetch.
 */
package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.ItemsProvider
import com.walletconnect.LoadingStateConsumer

class RebaseListViewModel(application: Application, val symbol: String) : BaseViewModel(application), ItemsProvider {

    @JvmField val items = FObservableArrayList<Any?>()
    @JvmField val coin = MutableLiveData<Coin>()
    @JvmField val page = MutableLiveData(0)
    /** The list's binding (RebaseListBinding) shows the total (page holds the pagination total) and, once loaded, the empty text. */
    @JvmField val count = page
    /**
     * This is the same LiveData object as liveData, so anything that sets liveData is seen here
     * too.
     */
    @JvmField val loaded = liveData
    val firstPage = 1

    init {
        AppLog.debug(symbol)
    }

    override fun source(): ObservableList<Any?> = items

    override fun getData(page: Any?) {
        // The coin has to be known before a page can be requested
        if (coin.value == null) {
            // The requested page is dropped in this call. Once the coin arrives, work continues
            // through RebaseListViewModelGetCoin1 and RebaseListViewModelGetCoin2, and a lookup
            // failure goes to singleLiveEvent.
            val disposable = CoinRepository.getInstance(activity).getCoinByCode(symbol)
                .map { it }
                .subscribe({
                    RebaseListViewModelGetCoin1(this)(it)
                    RebaseListViewModelGetCoin2(this)(Unit)
                }, { RebaseListViewModelGetCoin3(singleLiveEvent)(it) })
            addDisposable(disposable)
            return
        }
        if (page != null && page is Int) {
            val api = ApiServices.apiV1()
            // coin.value was checked for null above. The mapped response is cast so that unwrap
            // yields a List, and page failures share RebaseListViewModelGetCoin3 with the coin
            // lookup.
            val disposable = ServerReplies.unwrap(
                networkThreadSingle(api.getRebaseList(page, coin.value!!.id, 20), LoadingStateConsumer(loading, 16))
                    .map { response -> RebaseListViewModelGetData12(page, this)(response) as FResponse<List<Any?>> }
            )
                .subscribe({
                    RebaseListViewModelGetData13(this)(it)
                }, { RebaseListViewModelGetCoin3(singleLiveEvent)(it) })
            addDisposable(disposable)
        }
    }

    override fun refresh() {
        items.clear()
        getData(firstPage)
    }
}
