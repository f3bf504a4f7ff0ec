package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.SellOrderForm
import com.walletconnect.j42

internal object MaxSellPercentAction : (j42<SellOrderForm>) -> Unit {
    override fun invoke(param: j42<SellOrderForm>) {
        // Same call as market-mode getSellPercent, minus its positive-coinAvailable check.
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
