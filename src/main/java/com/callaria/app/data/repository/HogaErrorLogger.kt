/*
 * Prints the stack trace of the throwable it is handed to standard error.
 */
package com.callaria.app.data.repository

internal object HogaErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
