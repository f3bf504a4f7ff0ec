/*
 * Finishes the login activity whenever the dialog it listens to is dismissed.
 */
package com.walletconnect

import android.content.DialogInterface

import com.callaria.app.ui.login.oldLogin.LoginActivity

class DismissFinisher(val activity: LoginActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
