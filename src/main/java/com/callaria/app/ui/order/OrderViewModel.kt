package com.callaria.app.ui.order

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Favorite
import com.callaria.app.data.model.Market
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.FavoriteWorker
import com.callaria.app.service.WalletWorker
import com.walletconnect.h2
import com.walletconnect.j42

/**
 * Flags start from the coin passed in; the favorite and login state then follow the repository
 * streams.
 */
class OrderViewModel(application: Application, data: ExchangeCoin) : BaseViewModel(application) {

    val exchangeCoin: ExchangeCoin = data

    val coinLiveData = j42<ExchangeCoin>(data)

    val orderListLiveData = j42<List<Market>>()

    val rebase = ObservableBoolean(false)
    val enabled4 = ObservableBoolean(true)
    val opened = ObservableBoolean(true)
    val loggedIn = ObservableBoolean(false)
    val favorite = ObservableBoolean(false)
    val hasOrders = ObservableBoolean(false)

    companion object {
        const val DEFAULT_MODE = 0
    }

    val defaultTab = 2
    /**
     * ConclusionSorter uses this as its cap, keeping at most 23 conclusions.
     */
    val maxListSize = 23

    init {
        title.set(activity.getString(R.string.order_title, data.name, data.dealCoinCode, data.baseCoinCode))
        h2.r(data)

        val repository = MyRepository.store

        // An error is only printed and ends this subscription, so no later updates arrive.
        addDisposable(repository.m().b().subscribe({ info ->
            onMyInfo(info)
        }, { throwable -> throwable.printStackTrace() }))

        addDisposable(repository.m().a().subscribe({ list ->
            getFavorites(list)
        }, { throwable -> throwable.printStackTrace() }))

        opened.set(data.isOpened)
        enabled4.set(data.isEnabled)
        rebase.set(data.isRebase)

        // Sets favorite at once from the list held now, without waiting for the stream.
        getFavorites(repository.m().a)
    }

    // Marks the coin as a favorite when its market index is in the list.
    fun getFavorites(list: List<Favorite>) {
        // An empty list clears favorite, and duplicate entries don't matter.
        val found = list.firstOrNull { it.mkidx == exchangeCoin.id }
        if (found != null) {
            favorite.set(true)
        } else {
            favorite.set(false)
        }
    }

    fun onMyInfo(myInfo: MyInfo) {
        h2.r("onMyInfo")

        loggedIn.set(myInfo.isLogin)

        // Each logged-in update starts both workers again, and logging out never stops them.
        if (loggedIn.get()) {
            FavoriteWorker.start(activity)
            WalletWorker.start(activity)
        }

    }
}
