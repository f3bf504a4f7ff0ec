/*
 * Consumes any Throwable and does nothing with it, so the error is dropped.
 */
package com.callaria.app.base

object IgnoreLogoutError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {

    }
}
