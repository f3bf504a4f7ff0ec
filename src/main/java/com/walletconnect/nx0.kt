package com.walletconnect

import android.os.Build
import android.webkit.WebSettings
import androidx.annotation.RequiresApi

/** WebView settings of Android O and later. */
object nx0 {
    /** Safe Browsing is off for the identity pages, which only load the exchange's own host. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun y(settings: WebSettings) {
        settings.safeBrowsingEnabled = false
    }
}
