/*
 * Mapping step for a paged response that records the pagination total in the view model on page 1
 * only, then returns the response unchanged.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.FResponse

internal class NotConclusionViewModelGetData12(
	private val requestedPage: Any,
	private val viewModel: NotConclusionViewModel
) : (FResponse<*>) -> FResponse<*> {
    override fun invoke(response: FResponse<*>): FResponse<*> {
        // requestedPage is typed Any, so this is an equality check against the boxed Int 1.
        if(requestedPage == 1) {
            viewModel.page.value = response.meta.pagination.total
        }
        return response
    }
}
