/*
 * When the dialog closes, a picks the class b is cast to before it is finished: 0 FindIdActivity,
 * 1 LoginNewActivity, 2 OtpInitActivity, and any other value ResetPasswordRequestActivity.
 */
package com.walletconnect

import android.content.DialogInterface
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.login.FindIdActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.OtpInitActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity

// Finishes the activity once its dismissing dialog goes away.
class DismissActivityFinisher(@JvmField val b: BaseActivity, @JvmField val a: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (a) {
            // If a does not match b's real class, the cast throws ClassCastException during
            // dismissal.
            0 -> (b as FindIdActivity).finish()
            1 -> (b as LoginNewActivity).finish()
            2 -> (b as OtpInitActivity).finish()
            else -> (b as ResetPasswordRequestActivity).finish()
        }
    }
}
