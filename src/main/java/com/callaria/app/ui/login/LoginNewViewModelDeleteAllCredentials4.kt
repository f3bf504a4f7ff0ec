/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.callaria.app.ui.login

internal object LoginNewViewModelDeleteAllCredentials4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
