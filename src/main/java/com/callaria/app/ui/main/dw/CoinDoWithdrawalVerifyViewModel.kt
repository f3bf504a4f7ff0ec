package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.ServerReplies
import com.walletconnect.c50
import com.walletconnect.AppLog
import com.walletconnect.j42
import com.walletconnect.ApiServices
import com.walletconnect.ru

class CoinDoWithdrawalVerifyViewModel(application: Application, val address: WithdrawalAddress) : BaseViewModel(application) {
    val userInfo = j42<Any?>()
    val verified = ObservableBoolean(false)

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
        AppLog.debug(address)
        // User info is fetched every time this view model is created. Results fill userInfo, and
        // errors go to singleLiveEvent.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getUserInfo(), ru(loading, 17)))
                .subscribe(c50(12, CoinDoWithdrawalVerifyGetUserInfoSuccess(userInfo)), c50(13, CoinDoWithdrawalVerifyGetUserInfoError(singleLiveEvent))))
    }
}
