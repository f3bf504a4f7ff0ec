/*
 * Backs the withdrawal confirmation screen for one address. Construction derives three flags from
 * the address and, only for VERIFY withdrawals, loads the user's info into userInfo. feeVisible,
 * noticeVisible and identify return the same objects as canWithdraw, notGeneralType and userInfo.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class CoinDoWithdrawalCheckViewModel(application: Application, address: WithdrawalAddress) : BaseViewModel(application) {

    val userInfo = MutableLiveData<Any?>()

    val canWithdraw = ObservableBoolean(false)
    val notGeneralType = ObservableBoolean(false)
    val tagRequired = ObservableBoolean(false)
    /** The binding's names: the recipient's name section (travel rule), the exchange section, the user's names. */
    val feeVisible get() = canWithdraw
    val noticeVisible get() = notGeneralType
    val identify get() = userInfo

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
        AppLog.debug(address)
        // True only for a non-local address with priceOver set and type VASP or VERIFY; for
        // example, a GENERAL address stays false even when priceOver is set.
        canWithdraw.set(!address.local && address.priceOver && (address.withdrawalType == FConstant.Withdrawal.VASP.value || address.withdrawalType == FConstant.Withdrawal.VERIFY.value))
        notGeneralType.set(address.withdrawalType != FConstant.Withdrawal.GENERAL.value)
        // A null, "N" or empty tagYn gives false.
        tagRequired.set(address.tagYn?.run { isNotEmpty() && (this == "Y" || this == "true") } ?: false)
        if (address.withdrawalType == FConstant.Withdrawal.VERIFY.value) {
            // Errors go to the handler given singleLiveEvent.
            addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getUserInfo(), LoadingStateConsumer(loading, 12)))
                    .subscribe(KotlinFunctionConsumer(29, CoinDoWithdrawalCheckViewModelGetUserInfo2(userInfo)), KotlinFunctionConsumer(0, CoinDoWithdrawalCheckViewModelGetUserInfo3(singleLiveEvent))))
        }
    }
}
