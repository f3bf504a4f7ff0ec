/*
 * Raises the buy form's amount by one step by passing callUnitAmount plus the coin's callUnit to
 * setAmount; an empty LiveData returns at once.
 */
package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import androidx.lifecycle.MutableLiveData

internal object PricePlusAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        val calculator = param.value ?: return
        // With callUnitAmount = 0.5 and callUnit = 0.1, setAmount receives 0.6.
        calculator.setAmount(calculator.callUnitAmount + calculator.data.callUnit)
    }
}
