/*
 * Casts the result to Boolean and forwards it to next.
 */
package com.callaria.app.base

class QRCodePermissionGranted(private val next: Function1<Boolean, Unit>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        next(it as Boolean)
    }
}
