/*
 * Error callback with an empty body, so any throwable is dropped.
 */
package com.callaria.app.ui.login

internal object OTPNewViewModelSetLogin14 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
