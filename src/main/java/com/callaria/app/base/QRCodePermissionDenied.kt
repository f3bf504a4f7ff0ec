/*
 * Maps any error to next(false), as a denied permission.
 */
package com.callaria.app.base

class QRCodePermissionDenied(private val next: Function1<Boolean, Unit>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        next(false)
    }
}
