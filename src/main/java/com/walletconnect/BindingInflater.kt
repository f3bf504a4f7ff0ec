/*
 * Gives Java and Kotlin one static entry point. T is taken from the call site, so naming the wrong
 * binding type fails there with a ClassCastException.
 */
package com.walletconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a layout with its data binding (DataBindingUtil.inflate). */
object BindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
