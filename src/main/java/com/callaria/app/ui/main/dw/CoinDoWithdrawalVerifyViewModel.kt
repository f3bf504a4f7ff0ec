package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.c0
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.h2
import androidx.lifecycle.MutableLiveData
import com.walletconnect.mi
import com.walletconnect.LoadingStateConsumer

class CoinDoWithdrawalVerifyViewModel(application: Application, val address: WithdrawalAddress) : BaseViewModel(application) {
    val userInfo = MutableLiveData<Any?>()
    val verified = ObservableBoolean(false)

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
        h2.r(address)
        // User info is fetched every time this view model is created. Results fill userInfo, and
        // errors go to singleLiveEvent.
        addDisposable(c0.g(networkThreadSingle(mi.b().getUserInfo(), LoadingStateConsumer(loading, 17)))
                .subscribe(KotlinFunctionConsumer(12, CoinDoWithdrawalVerifyGetUserInfoSuccess(userInfo)), KotlinFunctionConsumer(13, CoinDoWithdrawalVerifyGetUserInfoError(singleLiveEvent))))
    }
}
