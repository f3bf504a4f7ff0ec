package com.walletconnect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** DataBindingUtil under its short name: a(view) = bind, c(inflater, layout, parent, attach) = inflate. */
object hg0 {
    @JvmStatic
    fun <T : ViewDataBinding> a(view: View): T? = DataBindingUtil.bind(view)

    @JvmStatic
    fun <T : ViewDataBinding> c(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
