package com.walletconnect

import android.content.Intent
import android.os.Parcelable

/** The "_data" extra of the intents the screens hand back as results. */
object DataExtra {
    /** A result intent carrying the model. */
    @JvmStatic
    fun resultIntent(model: Parcelable): Intent = Intent().putExtra("_data", model)

    /** The model a screen handed back. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun model(intent: Intent): Parcelable? = intent.getParcelableExtra("_data")

    /** The text (a JSON answer of a web page) a screen handed back. */
    @JvmStatic
    fun text(intent: Intent): String? = intent.getStringExtra("_data")
}
