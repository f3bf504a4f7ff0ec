package com.walletconnect

import android.content.Context

/** Analytics events (category, action): the analytics service is a host, so events go to the log. */
object AnalyticsEvents {
    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) {
        AppLog.debugValues("event", category, action)
    }
}
