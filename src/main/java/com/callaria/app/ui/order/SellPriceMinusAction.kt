package com.callaria.app.ui.order

import com.walletconnect.fd3
import androidx.lifecycle.MutableLiveData

internal object SellPriceMinusAction : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        // Does nothing when sellForm holds no form yet.
        param.value?.decreaseUnit()
    }
}
