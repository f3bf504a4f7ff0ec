/*
 * Casts the emitted value to Boolean and passes it to next.
 */
package com.callaria.app.base

class PushPermissionGranted(private val next: Function1<Boolean, Unit>) : Function1<Any, Unit> {
    override fun invoke(o: Any) {
        next(o as Boolean)
    }
}
