package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.data.model.VerifyName
import com.walletconnect.h2

internal class WaitingRefundEtcListGetDataOnData(
    @JvmField val receiver: WaitingRefundEtcListViewModel
) : Function1<List<VerifyName>, Unit> {
    override fun invoke(it: List<VerifyName>) {
        h2.r(it)
        // Appends rather than replaces, so items accumulate across pages, and an empty page adds
        // nothing.
        receiver.items.addAll(it.ifEmpty(::emptyList))
    }
}
