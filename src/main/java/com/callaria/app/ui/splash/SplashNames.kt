package com.callaria.app.ui.splash

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.walletconnect.MessageDialog
import com.walletconnect.SplashBaseBinding

// The names the splash's lines call (kt = MessageDialog, nb = SplashBaseBinding).

/** The dialog's confirm listener. */
internal var MessageDialog.g: View.OnClickListener?
    get() = onConfirmListener
    set(value) {
        onConfirmListener = value
    }

/** The two-button form: message, left and right texts. */
internal fun MessageDialog.g(message: String, left: String, right: String) = showTwoButtonDialog(message, left, right)


/** The splash's root layout (faded in on start). */
internal val SplashBaseBinding.u: RelativeLayout get() = rootLayout

internal fun <T> MutableLiveData<T>.e(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }

/** Gson.fromJson with the type first. */
internal fun Gson.b(type: Class<*>, json: String?): Any? = fromJson(json, type)
