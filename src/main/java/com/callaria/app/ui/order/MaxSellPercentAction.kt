package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.fd3
import androidx.lifecycle.MutableLiveData

internal object MaxSellPercentAction : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        // Same call as market-mode getSellPercent, minus its positive-c check.
        param.value?.h(FConstant.AmountType.MAX.percent)
    }
}
