/*
 * Prints the stack trace of the throwable it is given to standard error.
 */
package com.callaria.app.data.repository

internal object ExchangeErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
