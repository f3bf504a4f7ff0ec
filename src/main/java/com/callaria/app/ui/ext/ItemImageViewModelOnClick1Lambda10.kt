/*
 * Error callback: casts its argument to Throwable, then discards the stack trace.
 */
package com.callaria.app.ui.ext

internal object ItemImageViewModelOnClick1Lambda10 : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        (it as Throwable).stackTrace
    }
}
