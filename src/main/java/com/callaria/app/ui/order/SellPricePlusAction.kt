package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import com.walletconnect.j42

internal object SellPricePlusAction : (j42<SellOrderForm>) -> Unit {
    override fun invoke(param: j42<SellOrderForm>) {
        val side = param.value ?: return
        // With callUnitAmount = 2.0 and callUnit = 0.5, setAmount receives 2.5.
        side.setAmount(side.callUnitAmount + side.data.callUnit)
    }
}
