/*
 * Pass-through step that copies the response's pagination total into the view model's pageLive,
 * but only when built with page 1; the response is returned unchanged.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.data.FResponse

internal class WaitingRefundEtcListGetDataPage(
    @JvmField val page: Int?,
    @JvmField val viewModel: WaitingRefundEtcListViewModel,
) : Function1<FResponse<*>, FResponse<*>> {
    override fun invoke(response: FResponse<*>): FResponse<*> {
        if (page == 1) {
            viewModel.pageLive.value = response.meta.pagination.total
        }
        return response
    }
}
