package com.walletconnect

import android.content.Context
import android.content.DialogInterface

// The dismiss step of VerificationUtils' verification dialogs (kind 0: evaluation, 1: status,
// 2: re-identify, 3: re-auth before registration, 4: required identify). The gate has already
// answered when the dialog shows, so closing it starts nothing further.
class VerificationDialogDismissListener(@JvmField val context: Context, @JvmField val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        AppLog.debug("verification dialog $kind dismissed")
    }
}
