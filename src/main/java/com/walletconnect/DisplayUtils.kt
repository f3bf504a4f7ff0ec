package com.walletconnect

import android.content.Context

/** Screen helpers; logEvent(context, category, action) sends an analytics event (k60). */
object DisplayUtils {
    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) = k60.I0(context, category, action)
}
