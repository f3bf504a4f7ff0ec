/*
 * Ignores the error and reloads the wallet through CoinDwViewModel.loadWallet.
 */
package com.callaria.app.ui.main.dw

internal class CreateAddressErrorHandler(private val model: CoinDwViewModel) : (Throwable) -> Unit {
    override fun invoke(o: Throwable) {
        CoinDwViewModel.loadWallet(model)
    }
}
