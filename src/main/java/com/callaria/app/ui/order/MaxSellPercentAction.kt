package com.callaria.app.ui.order

import com.callaria.app.FConstant
import androidx.lifecycle.MutableLiveData
import com.walletconnect.fd3

internal object MaxSellPercentAction : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        // Same call as market-mode applySellPercent, minus its positive-amount check.
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
