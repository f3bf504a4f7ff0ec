package com.callaria.app.ui.order

import com.walletconnect.fd3
import androidx.lifecycle.MutableLiveData

internal object SellPricePlusAction : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        val side = param.value ?: return
        // With callUnitAmount = 2.0 and callUnit = 0.5, setAmount receives 2.5.
        side.setAmount(side.callUnitAmount + side.data.callUnit)
    }
}
