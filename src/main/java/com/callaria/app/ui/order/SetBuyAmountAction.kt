package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import com.walletconnect.j42

internal class SetBuyAmountAction(private val value: String) : (j42<OrderCalculator>) -> Unit {
    override fun invoke(param: j42<OrderCalculator>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.setValue(value)
    }
}
