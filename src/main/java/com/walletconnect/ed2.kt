package com.walletconnect

import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R

/**
 * The book order's direct-percent dialog: a percent from 1 to 100 of the balance; confirming
 * hands it to the listener (BookOrderFragment.savePercentSelection).
 */
class ed2(context: Context, private val listener: r92) {
    val picker = NumberPicker(context).apply {
        minValue = 1
        maxValue = 100
    }
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(picker)
        .setPositiveButton(R.string.confirm) { _, _ -> listener.savePercentSelection(picker.value) }
        .setNegativeButton(R.string.cancel, null)
        .create()

    fun show() = dialog.show()
}
