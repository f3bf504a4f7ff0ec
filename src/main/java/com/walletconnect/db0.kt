package com.walletconnect

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources under their short name: b(context, id) = the colour state list. */
object db0 {
    @JvmStatic
    fun b(context: Context, id: Int) = ContextCompat.getColorStateList(context, id)
}
