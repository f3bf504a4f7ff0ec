package com.walletconnect

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.AuthenticationAddress

/** Starts the next wallet-add step with the address under "_data" (request 20015, whose OK result each step passes back). */
object WalletAddStepOpener {
    @JvmStatic
    fun open(activity: Activity, cl: Class<*>, value: AuthenticationAddress) {
        val intent = Intent(activity, cl)
        intent.putExtra("_data", value)
        activity.startActivityForResult(intent, 20015)
    }
}
