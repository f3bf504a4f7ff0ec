/*
 * Prints the stack trace of each throwable passed in to standard error.
 */
package com.callaria.app.data.repository

internal object ExchangeCoinErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
