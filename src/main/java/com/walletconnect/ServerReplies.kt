package com.walletconnect

import android.widget.TextView
import com.callaria.app.base.FResponseToSingleMapper
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

/** Helpers for server replies: unwraps FResponse, turns transport failures into FException. */
object ServerReplies {
    /**
     * The reply's data, or an FException: the server's header code (RetryInterceptor raises it for a
     * refusal with an HTTP error status); "-5" when the network failed; else the HTTP status code.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> unwrap(single: Single<FResponse<T>>): Single<T> =
        single.onErrorResumeNext { e: Throwable -> Single.error(toFException(e)) }
            .flatMap { FResponseToSingleMapper(it) as Single<T> }

    @JvmStatic
    fun toFException(e: Throwable): Throwable = when (e) {
        is FException -> e
        is HttpException -> FException(e.code().toString(), e.message(), null, e.response()?.raw()?.request?.url?.toString())
        is IOException -> FException("-5", e.message, null, null)
        else -> e
    }

    /** The text of an input view. */
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString()
}
