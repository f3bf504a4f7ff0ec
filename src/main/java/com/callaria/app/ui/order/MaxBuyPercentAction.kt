package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.ed3
import com.walletconnect.j42

internal object MaxBuyPercentAction : (j42<ed3>) -> Unit {
    override fun invoke(param: j42<ed3>) {
        // Same call as market-mode getBuyPercent, minus its positive-c check.
        param.d()?.g(FConstant.AmountType.MAX.percent)
    }
}
