/*
 * Proceeds with or cancels an SSL error by kind. Even kinds 0–6 proceed and odd kinds 1–7 cancel,
 * and these need a non-null handler. Kind 8 proceeds, and any other kind cancels.
 */
package com.walletconnect

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslErrorClickListener(val handler: SslErrorHandler?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0, 2, 4, 6 -> handler!!.proceed()
            1, 3, 5, 7 -> handler!!.cancel()
            8 -> handler?.proceed()
            else -> handler?.cancel()
        }
    }
}
