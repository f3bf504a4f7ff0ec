package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse

/**
 * Reloads the wallet once address creation succeeds.
 */
internal class CreateAddressSuccessHandler(private val model: CoinDwViewModel) : (FResponse<*>) -> Unit {
    override fun invoke(response: FResponse<*>) {
        CoinDwViewModel.loadWallet(model)
    }
}
