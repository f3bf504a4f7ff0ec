package com.walletconnect

import android.util.Base64

/** Base64url without padding, the encoding of WebAuthn ids, challenges and client data. */
object Base64Url {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    /** encodes */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, FLAGS)

    /** decodes */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, FLAGS)

    /** The bindings' text adapter: TextViewBindingAdapter.setText. */
    @JvmStatic
    fun setText(view: android.widget.TextView, text: CharSequence?) =
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)
}
