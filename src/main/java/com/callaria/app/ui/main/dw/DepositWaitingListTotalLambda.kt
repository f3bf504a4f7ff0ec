/*
 * Passes a paged VerifyName response through unchanged. When the request was for the first page,
 * it also copies the response's pagination total into the view model's page value.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.VerifyName

/**
 * page is compared with ==, so only a value equal to the Int 1 counts as the first page; a Long 1
 * does not match.
 */
class DepositWaitingListTotalLambda(
    private val page: Any?,
    private val viewModel: DepositWaitingListViewModel
) : (FResponse<List<VerifyName>>) -> FResponse<List<VerifyName>> {
    override fun invoke(r: FResponse<List<VerifyName>>): FResponse<List<VerifyName>> {
        // The total count is only published with the first page
        if(page == 1) {
            viewModel.page.value = r.meta.pagination.total
        }
        return r
    }
}
