/*
 * Pages daily prices for one coin into items and, from the first page on, follows live tick
 * events. getData treats its string as a cursor, with an empty string meaning the first page, and
 * refresh clears items before asking for that page again.
 */
package com.callaria.app.ui.order

import android.app.Application
import androidx.databinding.ObservableList
import com.callaria.app.data.model.Conclusion
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.ItemsProvider
import com.walletconnect.LoadingStateConsumer

class DailyPriceViewModel(application: Application, val coin: ExchangeCoin) :
    BaseViewModel(application), ItemsProvider {

    val items: FObservableArrayList<Conclusion> = FObservableArrayList()

    @Suppress("UNCHECKED_CAST")
    override fun source(): ObservableList<Any?> = items as ObservableList<Any?>

    /**
     * This flag is set once and never reset, so the tick stream is subscribed at most once per
     * view model, even across refreshes.
     */
    private var tickSubscribed = false


    override fun getData(data: Any?) {
        if (data != null && data is String) {
            AppLog.debug(data)
            val c = coin

            // A cursor of "0" skips the request, and since it is not empty it also skips the tick
            // block, so getData("0") does nothing.
            if (data != "0")
                // Errors go to singleLiveEvent, and items is left unchanged.
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getDayPrice(c.mkName, data), LoadingStateConsumer(loading, 6)))
                    .map { r ->
                        DailyPriceCoinAssigner(this)(r)
                    }
                    .subscribe({ DailyPriceOnData(this)(it) }, { DailyPriceSetError(singleLiveEvent)(it) })
                    .let { addDisposable(it) }

            // cached data is only loaded for the first page
            if (data.isEmpty() && !tickSubscribed) {
                tickSubscribed = true
                MarketRepository.getInstance(activity)
                    .getTickEventPublisher(c)
                    .subscribe({ DailyPriceTickUpdate(this)(it) }, { DailyPriceIgnoreError(it) })
                    .let {
                        addDisposable(it)
                    }
            }
        }
    }

    override fun refresh() {
        items.clear()
        getData("")
    }
}
