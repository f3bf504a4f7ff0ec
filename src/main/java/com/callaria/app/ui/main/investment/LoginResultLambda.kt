/*
 * Hands the boolean it receives to onLoginResult on the fragment's view model.
 */
package com.callaria.app.ui.main.investment

internal class LoginResultLambda(private val fragment: WaitingDwFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        with(fragment) {
            with(viewModel) { onLoginResult(p1) }
        }
    }
}
