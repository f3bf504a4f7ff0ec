/*
 * Passes the whole Core error, not just its throwable, to AppLog.debug.
 */
package com.callaria.app.data.repository

import com.walletconnect.android.Core
import com.walletconnect.AppLog

object ErrorLogger : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) {
        AppLog.debug(error)
    }
}
