package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository

/**
 * The last step of a coin withdrawal: the OTP code, or an SMS code sent on request, authorises
 * the transfer.
 */
class WithdrawalOtpViewModel(application: Application, val address: WithdrawalAddress) : BaseViewModel(application) {
    /** true: the user has OTP and types its code; false: a code is sent by SMS. */
    @get:JvmName("getIsOtpMode")
    val isOtpMode = ObservableBoolean(MyRepository.getInstance().myInfo.hasOtp())
    /** The SMS send button; off while the three-minute countdown runs. */
    @get:JvmName("getIsSendEnabled")
    val isSendEnabled = ObservableBoolean(true)
    @get:JvmName("getIsLoading")
    val isLoading = ObservableBoolean(false)
    @get:JvmName("getIsConfirmEnabled")
    val isConfirmEnabled = ObservableBoolean(true)
    val label = ObservableField<String>("")
    /** The countdown on the send button. */
    val sendButtonText = MutableLiveData<String>("")
    /** The code typed or pasted. */
    val inputCode = MutableLiveData<String>("")
    /** The token of the SMS sent last; its requestCode goes with the withdrawal. */
    val meanToken = ObservableField<MeanToken>()

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
    }
}
