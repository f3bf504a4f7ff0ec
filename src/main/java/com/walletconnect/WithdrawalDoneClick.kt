package com.walletconnect

import android.app.Activity
import android.view.View

/**
 * The "withdrawal completed" dialog's button: the screen closes with RESULT_OK, so the screens
 * before it close too.
 */
class WithdrawalDoneClick(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
