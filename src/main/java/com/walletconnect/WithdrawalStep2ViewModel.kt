package com.walletconnect



import android.app.Application
import androidx.lifecycle.MutableLiveData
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

    // The names the KRW withdrawal step 2 screen uses: n the OTP code typed or pasted,
    // d() = loading off.
    val n = MutableLiveData("")

    fun d() = loading.set(false)

    // The names its binding (WithdrawalAddressBindingImpl) reads: the OTP input (two-way), loading
    // and the confirm button (a 6-digit code, DispatchingCallback kind 6).
    fun getInputText() = n
    fun getIsLoading() = loading
    fun getIsConfirmEnabled() = pending
}
