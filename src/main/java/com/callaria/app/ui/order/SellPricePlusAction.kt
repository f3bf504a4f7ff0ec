package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.fd3

internal object SellPricePlusAction : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        val side = param.value ?: return
        // With price 2.0 and callUnit 0.5, the price becomes 2.5.
        side.setAmount(side.callUnitAmount + side.data.callUnit)
    }
}
