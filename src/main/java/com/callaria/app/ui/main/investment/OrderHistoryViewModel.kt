package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.SearchFilter
import com.walletconnect.c0
import com.walletconnect.mi
import com.walletconnect.qz0
import com.walletconnect.ru

class OrderHistoryViewModel(application: Application) : BaseViewModel(application), qz0 {

    val items = FObservableArrayList<Any>()
    var filter = SearchFilter(activity.getString(R.string.all))

    override fun a(): ObservableArrayList<*> = items

    /**
     * A non-Int or null page is ignored; the request reads the current filter at call time.
     */
    override fun b(page: Any?) {
        if (page != null && page is Int) {
            val api = mi.b()
            val disposable = c0.g(
                handleRequest(
                    api.nextOrders(filter.order, filter.cidx, page, filter.toApi, filter.fromApi),
                    ru(loading, 15)
                )
            )
                .subscribe({
                    items.addAll(it.orders)
                }, { singleLiveEvent.value = it })
            addDisposable(disposable)
        }
    }

    override fun c() {
        // Clearing first lets a changed filter show only fresh results starting from page 1.
        items.clear()
        b(1)
    }
}
