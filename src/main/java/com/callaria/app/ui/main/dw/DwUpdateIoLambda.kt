/*
 * Copies the ioInEnable and ioOutEnable flags from a newly received Coin onto the coin bound to
 * the row. It then rebinds that coin and flushes the bindings at once, so the row shows the change
 * without waiting for the next frame.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin
import com.walletconnect.ItemDwCoinBinding

class DwUpdateIoLambda(private val rowItem: ItemDwCoinBinding) : (Coin) -> Unit {
    override fun invoke(v: Coin) {
        // The row must already have a coin bound, or the !! throws.
        rowItem.coin!!.apply {
            ioInEnable = v.ioInEnable
            ioOutEnable = v.ioOutEnable
        }.also {
            rowItem.setCoin(it)
            rowItem.executePendingBindings()
        }
    }
}
