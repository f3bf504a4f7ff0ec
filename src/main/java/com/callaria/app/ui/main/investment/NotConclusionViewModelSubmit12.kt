/*
 * Submit success handler that discards the response and asks the view model to refresh.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.FResponse

internal class NotConclusionViewModelSubmit12(
	private val viewModel: NotConclusionViewModel
) : (FResponse<*>) -> Unit {
    override fun invoke(response: FResponse<*>) {
        viewModel.refresh()
    }
}
