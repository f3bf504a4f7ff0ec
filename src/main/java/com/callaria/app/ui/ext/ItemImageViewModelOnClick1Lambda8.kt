package com.callaria.app.ui.ext

import com.walletconnect.h2

internal object ItemImageViewModelOnClick1Lambda8 : Function1<Any?, Any?> {

    /**
     * The argument must be a String. After h2.r it is returned unchanged.
     */
    override fun invoke(it: Any?): Any? {
        it as String
        h2.r(it)
        return it
    }
}
