/*
 * Prints the stack trace of the throwable it receives to standard error.
 */
package com.callaria.app.data.repository

internal object MyInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
