package com.callaria.app.ui.order

import com.walletconnect.fd3
import androidx.lifecycle.MutableLiveData

internal class SetSellAmountAction(private val value: String) : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.setValue(value)
    }
}
