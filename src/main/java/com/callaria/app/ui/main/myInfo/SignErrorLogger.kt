/*
 * Prints an error's stack trace; ERROR_LOGGER is one shared instance for reuse.
 */
package com.callaria.app.ui.main.myInfo

class SignErrorLogger : (Throwable) -> Unit
{
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }

    companion object {
        val ERROR_LOGGER = SignErrorLogger()
    }
}
