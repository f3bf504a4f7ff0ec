/*
 * Prints the stack trace of each error; no state changes.
 */
package com.callaria.app.ui.main.dw

internal object WaitDepositErrorHandler : (Throwable) -> Unit {
    override fun invoke(o: Throwable) {
        o.printStackTrace()
    }
}
