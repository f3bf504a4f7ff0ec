/*
 * Prints the stack trace of each error it gets and changes no state.
 */
package com.callaria.app.ui.main.dw

internal object CoinDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(o: Throwable) {
        o.printStackTrace()
    }
}
