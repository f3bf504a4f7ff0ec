package com.walletconnect

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** DataBindingUtil under the name the favourites list calls: bind(view). */
object BindingUtils {
    @JvmStatic
    fun <T : ViewDataBinding> bind(view: View): T? = DataBindingUtil.bind(view)
}
