/*
 * Error handler that prints any Throwable's stack trace and does nothing else.
 */
package com.callaria.app.ui.main.dw

object ErrorPrintCallback : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
