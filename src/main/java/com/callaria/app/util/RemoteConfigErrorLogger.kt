/*
 * Handles a remote-config error only by printing its stack trace.
 */
package com.callaria.app.util

object RemoteConfigErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
