/*
 * Prints the stack trace of any throwable it receives to standard error.
 */
package com.callaria.app.data.repository

internal object AllMarketErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
