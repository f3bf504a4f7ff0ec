package com.callaria.app.ui.order

import com.walletconnect.fd3
import com.walletconnect.j42

internal class SetSellAmountAction(private val value: String) : (j42<fd3>) -> Unit {
    override fun invoke(param: j42<fd3>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.setValue(value)
    }
}
