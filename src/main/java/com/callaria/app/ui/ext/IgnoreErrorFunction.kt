/*
 * Casts its argument to Throwable, then discards it without acting.
 */
package com.callaria.app.ui.ext

internal object IgnoreErrorFunction : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        value as Throwable
    }
}
