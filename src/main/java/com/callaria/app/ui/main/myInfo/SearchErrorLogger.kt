/*
 * Prints the stack trace of any search error and does nothing more.
 */
package com.callaria.app.ui.main.myInfo

internal object SearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
