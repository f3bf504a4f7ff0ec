package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress

class WithdrawalStep2ViewModel(application: Application, val address: WithdrawalAddress) :
    BaseViewModel(application) {
    val withdrawalAddress = ObservableString("")
    val memo = ObservableString()
    val memoTitle = ObservableString("")
    val memoMessage = ObservableString("")

    init {
        // Name and code are joined with no separator, e.g. "Bitcoin" and "BTC" give "BitcoinBTC".
        message.set(activity.getString(R.string.withdrawal_step2_title, "${address.name}${address.code}"))
    }

}
