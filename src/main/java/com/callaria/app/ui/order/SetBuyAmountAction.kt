package com.callaria.app.ui.order

import com.walletconnect.ed3
import com.walletconnect.j42

internal class SetBuyAmountAction(private val value: String) : (j42<ed3>) -> Unit {
    override fun invoke(param: j42<ed3>) {
        // Stores the raw string as given; nothing here parses it.
        param.d()?.g?.i(value)
    }
}
