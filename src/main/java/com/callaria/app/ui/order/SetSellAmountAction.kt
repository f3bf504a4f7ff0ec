package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.fd3

internal class SetSellAmountAction(private val value: String) : (MutableLiveData<fd3>) -> Unit {
    override fun invoke(param: MutableLiveData<fd3>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.set(value)
    }
}
