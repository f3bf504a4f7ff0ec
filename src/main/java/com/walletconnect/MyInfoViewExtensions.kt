@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import android.graphics.Paint
import android.widget.CompoundButton
import android.widget.TextView

// Adapters the my-info bindings call (same facade class ViewExtensionsKt).

/** The label of a check box. */
fun setLabel(view: CompoundButton, text: String?) {
    view.text = text
}

/** A deposit's transaction id, underlined as a link (the screens open it on a click). */
fun bindTxId(view: TextView, txId: String?) {
    view.text = txId
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Hands the app bar's scroll to a function of (total scroll range, offset), e.g. to fade the title. */
fun setOffsetChangedListener(appBar: com.google.android.material.appbar.AppBarLayout, listener: Function2<Int, Int, Unit>?) {
    if (listener == null) return
    appBar.addOnOffsetChangedListener { bar, offset -> listener(bar.totalScrollRange, offset) }
}

/** Text that may hold markup (terms, file notes). */
fun setContentText(view: TextView, text: String?) = setHtmlText(view, text)

fun setSelectedState(view: android.view.View, selected: Boolean) {
    view.isSelected = selected
}
