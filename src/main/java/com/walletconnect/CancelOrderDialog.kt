package com.walletconnect

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.callaria.app.FConstant
import com.callaria.app.R

/**
 * Asks to cancel all of one side's own orders on the book (type BUY or SELL); confirming runs the
 * listener, which sends the cancels.
 */
class CancelOrderDialog(activity: Activity, val type: FConstant.OrderType, listener: View.OnClickListener) {
    val messageDialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("")
        .setPositiveButton(R.string.confirm) { _, _ -> listener.onClick(null) }
        .setNegativeButton(R.string.cancel, null)
        .create()

    fun show() = messageDialog.show()

    /** The message (c.set(text)): how many orders will be cancelled. */
    inner class Message {
        fun set(text: String) = messageDialog.setMessage(text)
    }

    val c = Message()
}
