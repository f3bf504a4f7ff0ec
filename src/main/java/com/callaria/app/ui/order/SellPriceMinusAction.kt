package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import com.walletconnect.j42

internal object SellPriceMinusAction : (j42<SellOrderForm>) -> Unit {
    override fun invoke(param: j42<SellOrderForm>) {
        // Does nothing when sellForm holds no form yet.
        param.value?.decreaseUnit()
    }
}
