@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import android.view.View
import android.widget.TextView

// The adapters the deposit/withdrawal bindings call under other names (same facade ViewExtensionsKt).

/** Shown, or kept in place invisible. */
fun setDisplayed(view: View, displayed: Boolean?) = setVisibleOrInvisible(view, displayed)

/** The text, read as HTML. */
fun bindText(view: TextView, text: String?) = setHtmlText(view, text)
