/*
 * Prints the stack trace of any throwable passed to it to standard error.
 */
package com.callaria.app.data.repository

internal object WalletErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
