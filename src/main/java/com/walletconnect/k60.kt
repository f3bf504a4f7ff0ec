package com.walletconnect

import android.content.Context

/** Analytics events (category, action): the analytics service is a host, so events go to the log. */
object k60 {
    @JvmStatic
    fun I0(context: Context, category: String, action: String) {
        h2.m("event", category, action)
    }
}
