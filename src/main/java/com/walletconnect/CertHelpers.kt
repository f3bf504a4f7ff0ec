package com.walletconnect

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The close-only dialog button (class ct, another part's file) under the name two screens use. */
typealias DialogDismissListener = ct

/** AlertDialog.Builder under the short name the certification and withdrawal screens build their dialogs with. */
open class vf(context: Context, themeResId: Int = 0) : AlertDialog.Builder(context, themeResId)

/** Setting the NICE foreigner result copies it into the Identify (setForeignerNice); it reads null. */
var com.callaria.app.data.model.Identify.foreignerNice: com.callaria.app.data.model.ForeignerNice?
    get() = null
    set(value) {
        value?.let { setForeignerNice(it) }
    }
