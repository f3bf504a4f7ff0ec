package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.OrderCalculator

internal object PricePlusAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        val calculator = param.value ?: return
        // With price 0.5 and callUnit 0.1, the price becomes 0.6.
        calculator.setAmount(calculator.callUnitAmount + calculator.data.callUnit)
    }
}
