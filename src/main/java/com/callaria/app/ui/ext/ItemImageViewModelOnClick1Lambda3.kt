package com.callaria.app.ui.ext

import com.walletconnect.AppLog

internal object ItemImageViewModelOnClick1Lambda3 : Function1<Any?, Any?> {

    /**
     * The argument must be a String. After AppLog.debug it is returned unchanged.
     */
    override fun invoke(it: Any?): Any? {
        it as String
        AppLog.debug(it)
        return it
    }
}
