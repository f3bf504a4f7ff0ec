/*
 * Prints the stack trace of each throwable it receives to standard error.
 */
package com.callaria.app.data.repository

internal object FavoriteErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
