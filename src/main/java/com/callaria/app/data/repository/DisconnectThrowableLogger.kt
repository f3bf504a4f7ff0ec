/*
 * Logs only the throwable of a Core error through AppLog.debug.
 */
package com.callaria.app.data.repository

import com.walletconnect.android.Core
import com.walletconnect.AppLog

object DisconnectThrowableLogger : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) {
        AppLog.debug(error.throwable)
    }
}
