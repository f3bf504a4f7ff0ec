package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a document of the identification screens (consents, notices) in the browser. */
class pg1(private val activity: Activity) {
    fun a(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
