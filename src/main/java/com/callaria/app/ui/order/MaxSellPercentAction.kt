package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.fd3
import com.walletconnect.j42

internal object MaxSellPercentAction : (j42<fd3>) -> Unit {
    override fun invoke(param: j42<fd3>) {
        // Same call as market-mode getSellPercent, minus its positive-c check.
        param.value?.h(FConstant.AmountType.MAX.percent)
    }
}
