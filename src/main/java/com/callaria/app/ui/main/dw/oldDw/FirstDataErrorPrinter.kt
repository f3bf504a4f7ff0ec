/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.callaria.app.ui.main.dw.oldDw

object FirstDataErrorPrinter : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
