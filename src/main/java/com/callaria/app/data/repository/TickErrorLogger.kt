/*
 * Prints the stack trace of each throwable it is given to standard error.
 */
package com.callaria.app.data.repository

internal object TickErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
