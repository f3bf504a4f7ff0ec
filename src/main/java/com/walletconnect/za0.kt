package com.walletconnect

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor under the short name the app calls. */
object za0 {
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
