/*
 * Prints the stack trace of any throwable handed to it to standard error.
 */
package com.callaria.app.data.repository

internal object OrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
