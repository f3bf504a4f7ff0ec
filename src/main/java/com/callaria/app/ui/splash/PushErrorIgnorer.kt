/*
 * Error callback that discards the throwable with no logging or rethrow.
 */
package com.callaria.app.ui.splash

internal object PushErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
