package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Order
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.walletconnect.c0
import com.walletconnect.mi
import com.walletconnect.ApiRequests
import com.walletconnect.ItemsProvider
import io.reactivex.Single
import com.walletconnect.ru

class NotConclusionViewModel(application: Application) : BaseViewModel(application), ItemsProvider {

    val items = FObservableArrayList<Any?>()
    val page = MutableLiveData(0)

    override fun source(): ObservableList<Any?> = items

    /**
     * Only an Int page triggers a request; null or any other type is ignored and nothing loads.
     */
    override fun getData(page: Any?) {
        if (page != null && page is Int) {
            val api = mi.b()
            val disposable = c0.g(
                networkThreadSingle(ApiRequests.orderList(0, 0, page, 63, api, null, null, null, null) as Single<FResponse<List<Order>>>, ru(loading, 13))
                    .map { response -> NotConclusionViewModelGetData12(page, this)(response) as FResponse<List<Any?>> }
            )
                .subscribe({
                    // Pages are appended, so a reload has to clear items first (see refresh).
                    NotConclusionViewModelGetData13(this)(it)
                }, { NotConclusionViewModelGetData14(it) })
            addDisposable(disposable)
        }
    }

    override fun refresh() {
        liveData.value = false
        // Cleared before requesting page 1 so rows from the old list don't mix with the new first
        // page.
        items.clear()
        getData(1)
    }
}
