package com.walletconnect

import android.app.Activity
import android.view.View

/**
 * Clicks: kind 0 and 1 pick a network button on the deposit and the withdrawal amount screens
 * (their onCheckedChanged(View)); kind 2 is the "withdrawal completed" button, which closes the
 * screen with RESULT_OK.
 */
class CoinDwClick(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> activity.javaClass.getMethod("onCheckedChanged", View::class.java).invoke(activity, v)
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
