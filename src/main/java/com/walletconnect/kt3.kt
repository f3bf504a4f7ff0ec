package com.walletconnect

import com.callaria.app.FApplication
import com.callaria.app.R

/** The exchange's web host (the app's web_url setting), where its identity pages live. */
object kt3 {
    @JvmStatic
    fun H(): String = FApplication.instance.getString(R.string.web_url)
}
