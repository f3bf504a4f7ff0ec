/*
 * Function object that handles any throwable only by printing its stack trace.
 */
package com.callaria.app.data.repository

internal object CoinEventPublisherErrorHandler : (Throwable) -> Unit {
    override fun invoke(t : Throwable) {
        t.printStackTrace()
    }
}
