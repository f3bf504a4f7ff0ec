/*
 * Copies the total from a received Wallet onto the row's bound coin, then rebinds the coin and
 * flushes the bindings immediately.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Wallet
import com.walletconnect.ItemDwCoinBinding

class DwUpdateTotalLambda(private val rowItem: ItemDwCoinBinding) :
    (Wallet) -> Unit {
    override fun invoke(w: Wallet) {
        rowItem.coin!!.apply {
            total = w.total
        }.also {
            rowItem.setCoin(it)
            rowItem.executePendingBindings()
        }
    }
}
