package com.walletconnect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.callaria.app.FApplication
import com.callaria.app.R

/** The exchange host for web pages (getBaseUrl) and the screen's coroutine scope (coroutineScope). */
object HexUtils {
    @JvmStatic
    fun getBaseUrl(): String = FApplication.instance.getString(R.string.web_url)

    @JvmStatic
    fun coroutineScope(owner: LifecycleOwner) = owner.lifecycleScope
}
