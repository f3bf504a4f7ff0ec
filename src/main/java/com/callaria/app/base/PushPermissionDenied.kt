/*
 * Turns any error into next(false), treating it as a denial.
 */
package com.callaria.app.base

class PushPermissionDenied(private val next: Function1<Boolean, Unit>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        next(false)
    }
}
