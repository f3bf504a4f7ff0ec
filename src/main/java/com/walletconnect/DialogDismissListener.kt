package com.walletconnect

import android.content.DialogInterface

/** A dialog button that only closes the dialog; kind only told the call sites apart. */
class DialogDismissListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
