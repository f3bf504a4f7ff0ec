/*
 * Sell-form counterpart of PricePlusAction: setAmount receives callUnitAmount plus the coin's
 * callUnit, and an empty LiveData returns at once.
 */
package com.callaria.app.ui.order

import com.walletconnect.SellOrderForm
import androidx.lifecycle.MutableLiveData

internal object SellPricePlusAction : (MutableLiveData<SellOrderForm>) -> Unit {
    override fun invoke(param: MutableLiveData<SellOrderForm>) {
        val side = param.value ?: return
        // With callUnitAmount = 2.0 and callUnit = 0.5, setAmount receives 2.5.
        side.setAmount(side.callUnitAmount + side.data.callUnit)
    }
}
