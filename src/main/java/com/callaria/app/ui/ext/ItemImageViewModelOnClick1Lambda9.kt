package com.callaria.app.ui.ext

import com.walletconnect.j42

internal class ItemImageViewModelOnClick1Lambda9(private val target: j42) : Function1<Any?, Unit> {

    /**
     * The argument must be a String. A non-String throws before target is updated.
     */
    override fun invoke(it: Any?): Unit {
        it as String
        target.i(it)
    }
}
