package com.walletconnect

import com.callaria.app.FApplication
import com.callaria.app.R

/** The exchange's web host (the app's web_url setting), where its identity pages live. */
object WebHost {
    @JvmStatic
    fun url(): String = FApplication.instance.getString(R.string.web_url)
}
