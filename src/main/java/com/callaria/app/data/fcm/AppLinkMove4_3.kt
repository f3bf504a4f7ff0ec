/*
 * Error handler that only prints the throwable's stack trace.
 */
package com.callaria.app.data.fcm

internal object AppLinkMove4_3: (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
