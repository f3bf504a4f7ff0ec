package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import com.walletconnect.j42

internal object PricePlusAction : (j42<OrderCalculator>) -> Unit {
    override fun invoke(param: j42<OrderCalculator>) {
        val calculator = param.value ?: return
        // With callUnitAmount = 0.5 and callUnit = 0.1, setAmount receives 0.6.
        calculator.setAmount(calculator.callUnitAmount + calculator.data.callUnit)
    }
}
