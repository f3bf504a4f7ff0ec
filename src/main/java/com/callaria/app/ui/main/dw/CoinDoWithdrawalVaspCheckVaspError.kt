/*
 * Passes any Throwable from the VASP check into the given SingleLiveEvent through setValue.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

class CoinDoWithdrawalVaspCheckVaspError(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        singleLiveEvent.setValue(t)
    }
}
