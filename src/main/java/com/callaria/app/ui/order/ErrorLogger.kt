/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.callaria.app.ui.order

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        throwable.printStackTrace()
    }
}
