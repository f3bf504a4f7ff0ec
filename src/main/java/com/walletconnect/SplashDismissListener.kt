/*
 * Closes SplashActivity when a dialog is dismissed. Mode 0 calls finishAffinity and every other
 * mode calls finish.
 */
package com.walletconnect

import android.content.DialogInterface
import com.callaria.app.ui.splash.SplashActivity

class SplashDismissListener(val activity: SplashActivity, val mode: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) =
        when (mode) {
            0 -> activity.finishAffinity()
            else -> activity.finish()
        }
}
