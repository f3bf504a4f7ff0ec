/*
 * Copies ciCode and ciName from the view model's current address onto the address it receives,
 * then returns that same instance.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress

class AddressCiCopier(private val viewModel : WalletInfoViewModel) : (AuthenticationAddress) -> AuthenticationAddress
{
    override fun invoke(it: AuthenticationAddress) : AuthenticationAddress
    {
        it.ciCode = viewModel.address.ciCode
        it.ciName = viewModel.address.ciName

        return it
    }
}
