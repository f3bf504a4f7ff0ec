/*
 * A Throwable handler that only prints the throwable's stack trace to standard error.
 */
package com.callaria.app.util

object FIntentLaunchActivity4 : (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
