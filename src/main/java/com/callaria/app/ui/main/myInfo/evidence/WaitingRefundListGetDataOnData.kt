/*
 * Function object that logs each received list of VerifyName items and appends it to the view
 * model's items; an empty list adds nothing.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.data.model.VerifyName
import com.walletconnect.AppLog

internal class WaitingRefundListGetDataOnData(
    @JvmField val receiver: WaitingRefundListViewModel
) : Function1<List<VerifyName>, Unit> {
    override fun invoke(it: List<VerifyName>) {
        AppLog.debug(it)
        receiver.items.addAll(it.ifEmpty(::emptyList))
    }
}
