/*
 * Forwards each list of authentication addresses it receives, unchanged, to the list view model's
 * onData method.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress

internal class AuthAddressDataHandler(private val viewModel: PrivateWalletListViewModel) : (List<AuthenticationAddress>) -> Unit {
    override fun invoke(addresses: List<AuthenticationAddress>) {
        viewModel.onData(addresses)
    }
}
