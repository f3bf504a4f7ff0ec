/*
 * Prints the stack trace of any throwable passed in, with no further handling.
 */
package com.callaria.app.ui.order

object ErrorPrinter : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {

        t.printStackTrace()
    }
}
