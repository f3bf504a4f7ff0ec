package com.callaria.app.base

import com.walletconnect.m63
import com.walletconnect.vu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LoadingOnSubscription(private val loading: Consumer<Boolean>) : Function1<m63, Unit> {
    override fun invoke(it: m63) {
        // Posted to the main thread, whichever thread delivers the subscription callback.
        AndroidSchedulers.mainThread().scheduleDirect(vu(loading, 1))
    }
}
