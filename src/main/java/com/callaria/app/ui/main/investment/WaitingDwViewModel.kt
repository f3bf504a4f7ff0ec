package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.VerifyName
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.SearchFilter
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.c0
import com.walletconnect.mi
import com.walletconnect.ApiRequests
import com.walletconnect.ItemsProvider
import io.reactivex.Single
import com.walletconnect.ru

class WaitingDwViewModel(application: Application) : BaseViewModel(application), ItemsProvider {

    val items = FObservableArrayList<Any?>()
    /**
     * Filled once from getCoinList at construction; this class never clears it.
     */
    val buffer = ArrayList<Coin>()
    val page = MutableLiveData(0)
    /**
     * Starts as the localized "all" filter with period set to 3.
     */
    var filter = SearchFilter(activity.getString(R.string.all)).apply { this.period = 3 }

    init {
        val disposable = CoinRepository.getInstance(activity)
            .getCoinList()
            .subscribe({
                CoinsLoadedLambda(this)(it)
            }, { CoinsErrorRef(singleLiveEvent)(it) })
        addDisposable(disposable)
    }

    override fun source(): ObservableList<Any?> = items

    override fun getData(page: Any?) {
        if (page != null && page is Int) {
            val api = mi.b()
            val disposable = c0.g(
                networkThreadSingle(
                    ApiRequests.getWaitDepositList(
                        filter.cidx, page, 68, api,
                        filter.getFromApi() + "T00:00:00.000Z", filter.getToApi() + "T11:59:59.000Z", filter.getStatus(),
                        null
                    ) as Single<FResponse<List<VerifyName>>>, ru(loading, 17)
                )
                    .map { response -> PageTotalLambda(page, this)(response) as FResponse<List<VerifyName>> }
            )
                .map { list -> WaitingListLambda(this)(list) }
                .subscribe({
                    // Pages are appended; refresh clears items before reloading page 1.
                    OnDataRef(this)(it)
                }, { DataErrorRef(singleLiveEvent)(it) })
            addDisposable(disposable)
        }
    }

    override fun refresh() {
        items.clear()
        getData(1)
    }
}
