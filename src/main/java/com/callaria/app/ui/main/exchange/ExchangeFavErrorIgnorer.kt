/*
 * An error handler that takes any value and does nothing.
 */
package com.callaria.app.ui.main.exchange

internal object ExchangeFavErrorIgnorer : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Errors are ignored.
    }
}
