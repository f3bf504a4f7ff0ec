/*
 * Returns each response unchanged, storing its pagination total in the view model's page only when
 * page equals 1.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.FResponse

internal class PageTotalLambda(
    private val page: Any?,
    private val viewModel: WaitingDwViewModel
) : Function1<FResponse<*>, FResponse<*>> {
    override fun invoke(p1: FResponse<*>): FResponse<*> {
        if (page == 1)
            viewModel.page.value = p1.meta.pagination.total
        return p1
    }
}
