/*
 * Passes a Boolean login result straight to the fragment's view model through onLoginResult.
 */
package com.callaria.app.ui.order

internal class LoginResultLambda constructor(private val fragment: TradeFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        fragment.viewModel.onLoginResult(result)
    }
}
