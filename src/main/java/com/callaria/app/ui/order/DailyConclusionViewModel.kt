package com.callaria.app.ui.order

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.ow
import com.walletconnect.qz0

class DailyConclusionViewModel(application: Application, val coin: ExchangeCoin) :
    BaseViewModel(application),
    qz0 {

    val items: FObservableArrayList<Any> = FObservableArrayList()

    override fun a(): ObservableArrayList<Any> = items

    /**
     * Only a String is accepted as the page cursor. An empty string means the first page; null and
     * other types are ignored.
     */
    override fun b(data: Any?) {
        if (data != null && data is String) {
            h2.r(data)
            val c = coin
            c0.g(withProgress(mi.b().getTick(c.mkName, data), ow(loading, 5)))
                .map { r ->
                    val conclusions = r.conclusions.orEmpty()
                    (if (items.isEmpty()) conclusions else conclusions.drop(1)).reversed()
                }
                .subscribe({ items.addAll(it) }, { singleLiveEvent.value = it })
                .let {
                    addDisposable(it)
                }

            // cached data is only loaded for the first page
            if (data.isEmpty()) {
                // Each cache emission is inserted at index 0, ahead of the paged rows.
                MarketRepository.DEFAULT_INTERVAL.getInstance(getActivity())
                    .observeCoin(c)
                    .subscribe({ items.add(0, it) }, {})
                    .let {
                        addDisposable(it)
                    }
            }
        }
    }

    /**
     * Reset clears the list, then reloads from the first page.
     */
    override fun c() {
        items.clear()
        b("")
    }
}
