/*
 * Error handler for coin loading that swallows every throwable without logging it.
 */
package com.callaria.app.ui.main.dw

import kotlin.jvm.functions.Function1

object IgnoreCoinError: Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // load errors are ignored
    }

    /**
     * Forwards to invoke, so it also does nothing.
     */
    fun accept(it: Throwable) = invoke(it)
}
