package com.callaria.app.ui.order

import com.callaria.app.FConstant
import com.walletconnect.SellOrderForm
import androidx.lifecycle.MutableLiveData

internal object MaxSellPercentAction : (MutableLiveData<SellOrderForm>) -> Unit {
    override fun invoke(param: MutableLiveData<SellOrderForm>) {
        // Same call as market-mode getSellPercent, minus its positive-coinAvailable check.
        param.value?.setPercent(FConstant.AmountType.MAX.percent)
    }
}
