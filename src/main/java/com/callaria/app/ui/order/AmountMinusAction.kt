package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.OrderCalculator

internal object AmountMinusAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        // Does nothing when buyForm holds no form yet.
        param.value?.increaseToMax()
    }
}
