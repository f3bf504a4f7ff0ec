/*
 * Loads a paged list of conclusions for one coin and keeps it live. getData takes a string cursor,
 * where an empty string means the first page, fetches ticks for the coin's market, keeps only
 * today's rows and passes them on. The first page also subscribes to the repository's tick events.
 * refresh clears the list and restarts from the first page.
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
import io.reactivex.disposables.Disposable

class DailyConclusionViewModel(application: Application, val coin: ExchangeCoin) :
    BaseViewModel(application),
    ItemsProvider {

    val items: FObservableArrayList<Conclusion> = FObservableArrayList()

    private var tickDisposable: Disposable? = null

    /**
     * The unchecked cast lets generic item consumers read the list; items itself is typed to
     * Conclusion rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun source(): ObservableList<Any?> = items as ObservableList<Any?>

    override fun getData(data: Any?) {
        // Null or non-String cursors are ignored.
        if (data != null && data is String) {
            AppLog.debug(data)
            val c = coin
            ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getTick(c.mkName, data), LoadingStateConsumer(loading, 5)))
                .map { r ->
                    // A later page starts with the last row of the page before, so it is dropped.
                    DailyConclusionTodayFilter(this)(if (data.isEmpty()) r else r.drop(1))
                }
                .subscribe({ DailyConclusionOnData(this)(it) }, { DailyConclusionClearOnError(this)(it) })
                .let {
                    addDisposable(it)
                }

            // cached data is only loaded for the first page
            if (data.isEmpty()) {
                // Disposing the old tick subscription first means repeated refreshes keep a single
                // tick stream rather than one per first-page load.
                tickDisposable?.dispose()
                MarketRepository.getInstance(activity)
                    .getTickEventPublisher(c)
                    .subscribe({ DailyConclusionTickHandler(this)(it) }, { DailyConclusionIgnoreError(it) })
                    .let {
                        tickDisposable = it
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
