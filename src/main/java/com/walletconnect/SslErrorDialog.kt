package com.walletconnect

import androidx.appcompat.app.AlertDialog
import com.callaria.app.R

/** The warning of a page whose certificate is not trusted (ActivityWebViewClient); the buttons decide. */
internal fun AlertDialog.Builder.setup(): AlertDialog.Builder =
    setMessage(R.string.ssl_error_message).setCancelable(false)
