package com.callaria.app.ui.order

import com.callaria.app.FConstant
import androidx.lifecycle.MutableLiveData
import com.walletconnect.OrderCalculator

internal object MaxBuyPercentAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        // Same call as market-mode applyBuyPercent, minus its positive-amount check.
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
