package com.walletconnect

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** OneShotPreDrawListener.add under the short name the app calls. */
object t92 {
    @JvmStatic
    fun a(view: View, runnable: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, runnable)
}
