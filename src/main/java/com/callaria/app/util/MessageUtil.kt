package com.callaria.app.util

import android.content.Context
import com.walletconnect.MessageDialog

/** Shows a message in the app's message dialog. */
object MessageUtil {
    @JvmStatic
    fun showMessage(context: Context, message: String) = MessageDialog(context).showMessage(message)
}
