/*
 * Accepts any throwable and does nothing with it, so no stack trace is printed.
 */
package com.callaria.app.data.repository

internal object MarketUpdateErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // errors are ignored
    }
}
