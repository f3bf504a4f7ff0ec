package com.walletconnect

import android.widget.TextView
import com.callaria.app.base.FResponseToSingleMapper
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import com.google.gson.JsonParser
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

/** Helpers for server replies: unwraps FResponse, turns transport failures into FException. */
object c0 {
    /**
     * The reply's data, or an FException: the server's header code (also when it refuses with an
     * HTTP error status); "-5" when the network failed; else the HTTP status code.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> g(single: Single<FResponse<T>>): Single<T> =
        single.onErrorResumeNext { e: Throwable -> Single.error(toFException(e)) }
            .flatMap { FResponseToSingleMapper(it) as Single<T> }

    @JvmStatic
    fun toFException(e: Throwable): Throwable = when (e) {
        is FException -> e
        is HttpException -> errorReply(e) ?: FException(e.code().toString(), e.message(), null, e.response()?.raw()?.request?.url?.toString())
        is IOException -> FException("-5", e.message, null, null)
        else -> e
    }

    /** A refusal that carries the server's reply: its header code and message, its result as data. */
    private fun errorReply(e: HttpException): FException? {
        val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull() ?: return null
        val reply = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return null
        val header = reply.get("header")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val code = header.get("code")?.takeIf { it.isJsonPrimitive }?.asString
        if (code.isNullOrEmpty()) return null
        val message = header.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        val data = reply.get("result")?.takeUnless { it.isJsonNull }
        return FException(code, message, data, e.response()?.raw()?.request?.url?.toString())
    }

    /** The text of an input view. */
    @JvmStatic
    fun h(view: TextView): String = view.text.toString()
}
