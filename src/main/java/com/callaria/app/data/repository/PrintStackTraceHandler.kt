/*
 * Prints any throwable's stack trace to standard error and does nothing else.
 */
package com.callaria.app.data.repository

object PrintStackTraceHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
