package com.walletconnect

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** TextViewCompat under its short name: f = setAutoSizeTextTypeUniformWithConfiguration. */
object na3 {
    @JvmStatic
    fun f(view: TextView, min: Int, max: Int, step: Int, unit: Int) =
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, min, max, step, unit)
}

/** A text view that sizes its text to fit. */
typealias lp = androidx.core.widget.AutoSizeableTextView
