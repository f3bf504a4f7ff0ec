package com.callaria.app.util

import android.view.View

/** The clipboard's text (FUtils.getClipboardText) in the receiver form the screens call. */
fun View.getClipboardText(): String = FUtils.getClipboardText(this)

/** The same, called with the view as argument (getClipboardText(v)). */
@JvmName("getClipboardTextOf")
fun getClipboardText(view: View): String = FUtils.getClipboardText(view)
