package com.callaria.app.ui.main

import android.app.Application

import com.callaria.app.base.BaseViewModel
import com.walletconnect.c0
import com.walletconnect.hf2
import com.walletconnect.lx1
import com.walletconnect.mi

class MainViewModel(application: Application) : BaseViewModel(application) {

    val limit = 11

    /**
     * keys are read once, when the request is built, and are passed to GetPricesFlatMap; errors
     * pass through doOnError before reaching GetPricesFailure.
     */
    fun getPrices() {
        val keys = hf2.p(activity)
        addDisposable(
            c0.g(request(mi.b().getPrices(), null))
                .filter(GetPricesFilter::test)
                .doOnError(GetPricesError::accept)
                .flatMapCompletable(GetPricesFlatMap(keys, this)::apply)
                .subscribe(lx1(), GetPricesFailure::accept)
        )
    }
}
