/*
 * Prints a wallet error's stack trace and does nothing else with it.
 */
package com.callaria.app.ui.main.dw

import kotlin.jvm.functions.Function1

object PrintWalletError: Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
