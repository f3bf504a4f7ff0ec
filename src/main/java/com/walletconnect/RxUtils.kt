package com.walletconnect

import android.widget.TextView
import com.callaria.app.data.FResponse
import io.reactivex.Single

/** The reply helpers (c0) under their descriptive names. */
object RxUtils {
    /** The reply's data, or an FException (c0.g). */
    @JvmStatic
    fun <T> applySchedulers(single: Single<FResponse<T>>): Single<T> = c0.g(single)

    @JvmStatic
    fun <T> ioSingle(single: Single<FResponse<T>>): Single<T> = c0.g(single)

    /** The text of an input view (c0.h). */
    @JvmStatic
    fun textOf(view: TextView): String = c0.h(view)
}
