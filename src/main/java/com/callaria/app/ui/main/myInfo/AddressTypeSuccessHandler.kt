/*
 * Handles a successful result by setting the view model's liveData to true; the Diligence value is
 * ignored.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.Diligence

class AddressTypeSuccessHandler(private val viewModel: WalletInfoViewModel) : (Diligence) -> Unit
{
    override fun invoke(it: Diligence) {
        viewModel.liveData.value = true
    }
}
