package com.walletconnect

import android.widget.TextView
import com.callaria.app.data.FResponse
import io.reactivex.Single

/** The reply helpers (ServerReplies) under other names. */
object RxUtils {
    /** The reply's data, or an FException (ServerReplies.unwrap). */
    @JvmStatic
    fun <T> applySchedulers(single: Single<FResponse<T>>): Single<T> = ServerReplies.unwrap(single)

    @JvmStatic
    fun <T> ioSingle(single: Single<FResponse<T>>): Single<T> = ServerReplies.unwrap(single)

    /** The text of an input view (ServerReplies.textOf). */
    @JvmStatic
    fun textOf(view: TextView): String = ServerReplies.textOf(view)
}
