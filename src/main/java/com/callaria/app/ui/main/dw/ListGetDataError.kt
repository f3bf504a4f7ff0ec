/*
 * Error handler for a list load that takes the Throwable and returns Unit.
 */
package com.callaria.app.ui.main.dw

import kotlin.jvm.internal.Lambda

internal object ListGetDataError : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        return Unit
    }
}
