package com.walletconnect

import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

/** The adapters the refund-to-another-person form's binding calls, under the name it uses. */
object CommonBindingAdapters {
    /** Text that may hold markup (terms, transaction links). */
    @JvmStatic
    fun setContentText(view: TextView, text: String?) = setHtmlText(view, text)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = setVisibleOrGone(view, visible)

    /** Shown, or invisible but keeping its place. */
    @JvmStatic
    fun setDisplayed(view: View, visible: Boolean) = setVisibleOrInvisible(view, visible)

    @JvmStatic
    fun setAppBarAction(appBar: AppBarLayout, action: Function2<Int, Int, Unit>?) = setOffsetChangedListener(appBar, action)
}
