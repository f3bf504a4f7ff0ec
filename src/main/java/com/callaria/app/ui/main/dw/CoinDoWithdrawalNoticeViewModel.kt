/*
 * Backs the withdrawal notice screen: construction sets the message from the coin's names and
 * requests the DO_WITHDRAWAL terms into termsText. The class also registers as a CompoundButton
 * checked-change listener.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import android.widget.CompoundButton
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.TermOf
import com.walletconnect.ApiServices

class CoinDoWithdrawalNoticeViewModel(application: Application, coin: Coin) : BaseViewModel(application), CompoundButton.OnCheckedChangeListener {
    val termsText = MutableLiveData<TermOf>()

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, coin.names))
        // No loading consumer is passed for this request; errors go to the handler given
        // singleLiveEvent.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getTerm(FConstant.TermType.DO_WITHDRAWAL.value), null))
                .subscribe(KotlinFunctionConsumer(1, CoinDoWithdrawalNoticeViewModelGetTerms1(termsText)), KotlinFunctionConsumer(2, CoinDoWithdrawalNoticeViewModelGetTerms2(singleLiveEvent))))
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
    }
}
