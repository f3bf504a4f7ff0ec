package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.OrderCalculator
import com.walletconnect.j42

internal object MaxBuyPercentAction : (j42<OrderCalculator>) -> Unit {
    override fun invoke(param: j42<OrderCalculator>) {
        // Same call as market-mode getBuyPercent, minus its positive-c check.
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
