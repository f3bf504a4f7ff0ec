package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.OrderCalculator

internal class SetBuyAmountAction(private val value: String) : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.set(value)
    }
}
