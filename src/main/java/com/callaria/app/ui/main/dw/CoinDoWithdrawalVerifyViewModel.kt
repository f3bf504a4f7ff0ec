/*
 * Backs the withdrawal identity check for one address. Construction sets the message from
 * address.names and requests the user's info, handing the result to a handler holding userInfo and
 * errors to one holding singleLiveEvent. verified starts false and is not changed here.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class CoinDoWithdrawalVerifyViewModel(application: Application, val address: WithdrawalAddress) : BaseViewModel(application) {
    val userInfo = MutableLiveData<Any?>()
    val verified = ObservableBoolean(false)

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
        AppLog.debug(address)
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getUserInfo(), LoadingStateConsumer(loading, 17)))
                .subscribe(KotlinFunctionConsumer(12, CoinDoWithdrawalVerifyGetUserInfoSuccess(userInfo)), KotlinFunctionConsumer(13, CoinDoWithdrawalVerifyGetUserInfoError(singleLiveEvent))))
    }
}
