/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.callaria.app.ui.certification

internal object CertificationCenterViewModelGetData3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
