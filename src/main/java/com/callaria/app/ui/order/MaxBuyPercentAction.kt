/*
 * Applies FConstant.AmountType.MAX's percent to the buy form through setPercent, without the
 * positive c check that getBuyPercent makes; an empty LiveData is skipped.
 */
package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.OrderCalculator
import androidx.lifecycle.MutableLiveData

internal object MaxBuyPercentAction : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
