package com.walletconnect

import android.content.Context

/** Screen helpers; logEvent(context, category, action) sends an analytics event (AnalyticsEvents). */
object DisplayUtils {
    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) = AnalyticsEvents.logEvent(context, category, action)
}
