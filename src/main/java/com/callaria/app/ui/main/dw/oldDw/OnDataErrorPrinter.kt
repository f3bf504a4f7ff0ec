/*
 * Error callback for the wallet event stream that only prints the stack trace.
 */
package com.callaria.app.ui.main.dw.oldDw

object OnDataErrorPrinter : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
