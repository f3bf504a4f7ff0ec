/*
 * Passes a received address list directly to the view model's onData method and does nothing else.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress

internal class GetDataResultHandler(
    private val viewModel: PrivateWalletListViewModel
) : (List<AuthenticationAddress>) -> Unit {
    override fun invoke(list: List<AuthenticationAddress>) {
        viewModel.onData(list)
    }
}
