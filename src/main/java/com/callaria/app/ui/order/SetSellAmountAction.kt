/*
 * Holds one string and writes it into the sell form's totalText on each call; an empty LiveData or
 * a null totalText means nothing is written.
 */
package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import androidx.lifecycle.MutableLiveData

internal class SetSellAmountAction(private val value: String) : (MutableLiveData<SellOrderForm>) -> Unit {
    override fun invoke(param: MutableLiveData<SellOrderForm>) {
        param.value?.totalText?.setValue(value)
    }
}
