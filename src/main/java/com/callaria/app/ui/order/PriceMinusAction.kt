package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import com.walletconnect.j42

internal object PriceMinusAction : (j42<OrderCalculator>) -> Unit {
    override fun invoke(param: j42<OrderCalculator>) {
        // Does nothing when buyForm holds no form yet.
        param.value?.decreaseUnit()
    }
}
