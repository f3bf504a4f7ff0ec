package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Identify
import androidx.lifecycle.MutableLiveData

/**
 * Forwards each Identify result unchanged to receiver.setValue.
 */
class CoinDoWithdrawalCheckViewModelGetUserInfo2(val receiver: MutableLiveData<Any?>) : (Identify) -> Unit {

    override fun invoke(it: Identify) {
        receiver.setValue(it)
    }
}
