/*
 * Adapts one of several callback types to a back-invoked callback. The mode picks the cast, so a
 * target of the wrong type throws ClassCastException when back is invoked.
 */
package com.walletconnect

import android.window.OnBackInvokedCallback
import kotlin.jvm.functions.Function0

class BackInvokedCallbackAdapter(
    val target: Any,
    val mode: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (mode) {
            0 -> (target as Function0<Unit>)()
            1 -> (target as BackHandler).onBackPressed()
            2 -> (target as Runnable).run()
            else -> (target as ActionCallback2).run()
        }
    }

}
