package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import com.walletconnect.j42

internal class SetSellAmountAction(private val value: String) : (j42<SellOrderForm>) -> Unit {
    override fun invoke(param: j42<SellOrderForm>) {
        // Stores the raw string as given; nothing here parses it.
        param.value?.totalText?.setValue(value)
    }
}
