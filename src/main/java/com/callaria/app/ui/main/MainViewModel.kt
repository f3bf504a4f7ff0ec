package com.callaria.app.ui.main

import android.app.Application

import com.callaria.app.base.BaseViewModel
import com.walletconnect.AppConfigRepository
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import io.reactivex.Completable

class MainViewModel(application: Application) : BaseViewModel(application) {

    val limit = 11

    /**
     * keys are read once, when the request is built, and are passed to PriceChainMapper; errors
     * pass through doOnError before reaching PriceErrorIgnorer.
     */
    fun getPrices() {
        val keys = AppConfigRepository.getInstance(activity)
        addDisposable(
            ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getPrices(), null))
                .filter { NonEmptyPredicate(it) }
                .doOnError { PrintErrorHandler(it) }
                .flatMapCompletable { PriceChainMapper(keys, this)(it) as Completable }
                .subscribe({ }, { PriceErrorIgnorer(it) })
        )
    }
}
