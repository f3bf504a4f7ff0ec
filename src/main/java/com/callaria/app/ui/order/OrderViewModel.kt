/*
 * Holds the state of one market's order screen: the coin passed in, observable flags bound to the
 * UI, and LiveData for the coin and chart points. On creation it sets the title message and
 * subscribes to the repository's login-info and favorite-list publishers. It also copies the
 * opened, enabled and rebase flags from the coin and computes favorite from the repository's
 * current favorites. Later login events update loggedIn and may start the favorite and wallet
 * workers, and later favorite events recompute favorite. Helper callables in this package read
 * maxListSize and write enabled4 and hasOrders.
 */
package com.callaria.app.ui.order

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Favorite
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.FavoriteWorker
import com.callaria.app.service.WalletWorker
import com.walletconnect.AppLog
import com.walletconnect.ht1

class OrderViewModel(application: Application, data: ExchangeCoin) : BaseViewModel(application) {

    val exchangeCoin: ExchangeCoin = data

    /**
     * Starts out holding the constructor's coin, so observers receive it at once; CoinPoster can
     * later replace it.
     */
    val coinLiveData = MutableLiveData<ExchangeCoin>(data)

    /** The points of the mini chart (ConclusionPoints of the market's conclusions). */
    val orderListLiveData = MutableLiveData<List<ht1>>()

    /** The number of price alarms set for this market (OrderActivity.onResume). */
    val alarmCount = ObservableField<String>()

    val rebase = ObservableBoolean(false)
    val enabled4 = ObservableBoolean(true)
    val opened = ObservableBoolean(true)
    val loggedIn = ObservableBoolean(false)
    val favorite = ObservableBoolean(false)
    val hasOrders = ObservableBoolean(false)
    /** Read by the screen's binding (activity_order) next to opened. */
    val change = ObservableBoolean(false)

    companion object {
        const val DEFAULT_MODE = 0
    }

    val defaultTab = 2
    /**
     * Upper bound read by ConclusionSorter. Longer lists are cut to their first 23 entries.
     */
    val maxListSize = 23

    init {
        message.set(activity.getString(R.string.order_title, data.name, data.dealCoinCode, data.baseCoinCode))
        AppLog.debug(data)

        val repository = MyRepository.getInstance()

        // Errors on either publisher are only printed, so a failed stream leaves loggedIn or
        // favorite at its last value.
        addDisposable(repository.getMyInfoEventPublisher().subscribe({ info ->
            onMyInfo(info)
        }, { throwable -> throwable.printStackTrace() }))

        addDisposable(repository.getFavoriteEventPublisher().subscribe({ list ->
            getFavorites(list as List<*>)
        }, { throwable -> throwable.printStackTrace() }))

        opened.set(data.isOpened)
        enabled4.set(data.isEnabled)
        rebase.set(data.isRebase)

        // Reads the favorites already cached in the repository, so favorite is set without waiting
        // for a publisher event.
        getFavorites(repository.favorites)
    }

    // Marks the coin as a favorite when its market index is in the list.
    fun getFavorites(list: List<*>) {
        // Each element is cast to Favorite, so a list holding any other type throws
        // ClassCastException. An empty list sets favorite to false.
        val found = list.firstOrNull { (it as Favorite).mkidx == exchangeCoin.id }
        if (found != null) {
            favorite.set(true)
        } else {
            favorite.set(false)
        }
    }

    fun onMyInfo(myInfo: MyInfo) {
        AppLog.debug("onMyInfo")

        loggedIn.set(myInfo.isLogin)

        // The workers start on every event that reports a login, not just the first; a logout only
        // clears loggedIn.
        if (loggedIn.get()) {
            FavoriteWorker.start(activity)
            WalletWorker.start(activity)
        }

    }
}
