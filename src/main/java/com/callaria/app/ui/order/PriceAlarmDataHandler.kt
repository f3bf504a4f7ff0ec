/*
 * Replaces the view model's items with the given ticks and logs their count. Clearing first means
 * an empty list leaves no stale entries.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Tick
import com.walletconnect.AppLog

internal class PriceAlarmDataHandler(private val receiver: PriceAlarmViewModel): (List<Tick>) -> Unit {

    override fun invoke(ticks: List<Tick>) {
        AppLog.debug(ticks.size)
        receiver.items.clear()
        receiver.items.addAll(ticks)
    }
}
