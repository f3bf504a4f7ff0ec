package com.walletconnect

import android.content.Intent

/** Reads what a screen returned under "_data". */
object IntentUtils {
    /** The JSON text a screen returned (AliSlideActivity's pass). */
    @JvmStatic
    fun readDataJson(intent: Intent): String? = intent.getStringExtra("_data")
}
