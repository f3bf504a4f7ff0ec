/*
 * Error callback that prints the throwable's stack trace to standard error.
 */
package com.callaria.app.ui.splash

internal object SendErrorPrinter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
