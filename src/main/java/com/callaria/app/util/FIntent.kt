package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starts activity T; data, when given, goes in as the "_data" extra, then init adds to the intent. */
inline fun <reified T : Activity> Activity.launchActivity(data: Any? = null, noinline init: Intent.() -> Unit = {}) {
    startActivity(launchIntent(this, T::class.java, data, init), null)
}

/** The same from a fragment, with the fragment's context. */
inline fun <reified T : Activity> Fragment.launchActivity(data: Any? = null, noinline init: Intent.() -> Unit = {}) {
    startActivity(launchIntent(requireContext(), T::class.java, data, init))
}

fun launchIntent(context: Context, clazz: Class<out Activity>, data: Any?, init: Intent.() -> Unit): Intent {
    val intent = Intent(context, clazz)
    when (data) {
        is Parcelable -> intent.putExtra("_data", data)
        is String -> intent.putExtra("_data", data)
        is Serializable -> intent.putExtra("_data", data)
    }
    intent.init()
    return intent
}
