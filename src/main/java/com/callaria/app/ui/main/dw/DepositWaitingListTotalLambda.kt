package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse

/**
 * Returns the response unchanged; a null or non-Int page never equals 1.
 */
class DepositWaitingListTotalLambda(
    private val page: Any?,
    private val viewModel: DepositWaitingListViewModel
) : (FResponse) -> FResponse {
    override fun invoke(r: FResponse): FResponse {
        // The total count is only published with the first page
        if(page == 1) {
            viewModel.page.value = r.meta.pagination.total
        }
        return r
    }
}
