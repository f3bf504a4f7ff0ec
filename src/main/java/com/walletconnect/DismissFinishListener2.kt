/*
 * Dismiss listener that finishes the splash activity together with its affinity stack; every
 * dismissAction value does the same.
 */
package com.walletconnect

import android.content.DialogInterface
import com.callaria.app.ui.splash.SplashViewModel

class DismissFinishListener2(
    private val mOwner: SplashViewModel,
    private val dismissAction: Int,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (dismissAction) {
            0 -> mOwner.activity.finishAffinity()
            else -> mOwner.activity.finishAffinity()
        }
    }
}
