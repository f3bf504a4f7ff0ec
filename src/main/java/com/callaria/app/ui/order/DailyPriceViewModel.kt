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

class DailyPriceViewModel(application: Application, val coin: ExchangeCoin) :
    BaseViewModel(application), qz0 {

    val items: FObservableArrayList<Any> = FObservableArrayList()

    override fun a(): ObservableArrayList<Any> = items


    override fun b(data: Any?) {
        if (data != null && data is String) {
            h2.r(data)
            val c = coin

            // A cursor of "0" skips the network request. An empty string still requests the first
            // page and also subscribes to the cache below.
            if (data != "0")
                c0.g(withProgress(mi.b().getDayPrice(c.mkName, data), ow(loading, 6)))
                    .map { r ->
                        r.daycandles.orEmpty().reversed()
                    }
                    .subscribe({ items.addAll(it) }, singleLiveEvent::setValue)
                    .let { addDisposable(it) }

            // cached data is only loaded for the first page
            if (data.isEmpty()) {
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
