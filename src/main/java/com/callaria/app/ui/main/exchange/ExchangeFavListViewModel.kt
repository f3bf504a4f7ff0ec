/*
 * Keeps the favorites list in step with the favorites publisher: each list it emits becomes a list
 * of mkidx values, which is fetched as one batch through MarketRepository.getFavItems and handed
 * to onData.
 */
package com.callaria.app.ui.main.exchange

import android.app.Application
import com.callaria.app.data.model.Favorite
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import io.reactivex.Observable

class ExchangeFavListViewModel(application: Application) : ExchangeBaseListViewModel(application) {
    init {
        val disposable = MyRepository.getInstance().getFavoriteEventPublisher().subscribe(
                { t ->
                    loadData(t)
                }, { }
        )
        addDisposable(disposable)
    }

    /**
     * A null or non-List param is skipped, while an empty favorites list still reaches getFavItems
     * as an empty list.
     */
    fun loadData(param: Any?) {
        (param as? List<Favorite>)?.let { favorites ->
            val observable = Observable.fromIterable(favorites).map { favorite -> favorite.mkidx }
            val single = observable.toList().flatMap { list ->
                MarketRepository.getInstance(getApplication<Application>()).getFavItems(list)
            }
            val disposable = networkThreadSingle(single, loadError).subscribe(::onData, { })
            addDisposable(disposable)
        }
    }

}
