/*
 * Passes a throwable's localized message, which may be null, to AppLog.debug.
 */
package com.callaria.app.ui.certification

import com.walletconnect.AppLog

object IdentificationOutForeignerStep2ViewModelGetData3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.localizedMessage.let {
            AppLog.debug(it)
        }
    }
}
