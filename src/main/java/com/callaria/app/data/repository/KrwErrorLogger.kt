/*
 * Prints the stack trace of any throwable it is given to standard error.
 */
package com.callaria.app.data.repository

internal object KrwErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
