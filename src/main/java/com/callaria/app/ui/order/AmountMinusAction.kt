/*
 * Calls increaseToMax on the buy form's OrderCalculator, doing nothing when the LiveData holds no
 * value.
 */
package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import androidx.lifecycle.MutableLiveData

internal object AmountMinusAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        param.value?.increaseToMax()
    }
}
