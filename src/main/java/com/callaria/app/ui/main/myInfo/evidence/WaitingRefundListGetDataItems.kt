package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.data.model.VerifyName

internal class WaitingRefundListGetDataItems(
    @JvmField val viewModel: WaitingRefundListViewModel
) : Function1<List<VerifyName>, List<VerifyName>> {
    override fun invoke(items: List<VerifyName>): List<VerifyName> {
        // Sets each item's ext in place from getCoinById(trCidx); the same list is returned.
        for (item in items) {
            item.ext = viewModel.repository.getCoinById(item.trCidx)
        }
        return items
    }
}
