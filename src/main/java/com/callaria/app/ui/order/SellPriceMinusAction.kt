/*
 * Calls decreaseUnit on the sell form's SellOrderForm, doing nothing when the LiveData holds no
 * value.
 */
package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import androidx.lifecycle.MutableLiveData

internal object SellPriceMinusAction : (MutableLiveData<SellOrderForm>) -> Unit {
    override fun invoke(param: MutableLiveData<SellOrderForm>) {
        param.value?.decreaseUnit()
    }
}
