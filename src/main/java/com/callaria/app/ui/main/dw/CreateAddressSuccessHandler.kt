/*
 * Ignores the reply and reloads the wallet through CoinDwViewModel.loadWallet.
 */
package com.callaria.app.ui.main.dw


internal class CreateAddressSuccessHandler(private val model: CoinDwViewModel) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        CoinDwViewModel.loadWallet(model)
    }
}
