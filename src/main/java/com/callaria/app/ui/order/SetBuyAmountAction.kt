/*
 * Holds one string and writes it into the buy form's totalText on each call; an empty LiveData or
 * a null totalText means nothing is written.
 */
package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import androidx.lifecycle.MutableLiveData

internal class SetBuyAmountAction(private val value: String) : (MutableLiveData<OrderCalculator>) -> Unit {
    override fun invoke(param: MutableLiveData<OrderCalculator>) {
        param.value?.totalText?.setValue(value)
    }
}
