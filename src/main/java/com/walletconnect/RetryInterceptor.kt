/*
 * OkHttp interceptor that retries only when proceeding throws, and turns HTTP responses into
 * either a return or an FException. Every response that arrives first updates the shared
 * ServerTimeSync offset from its date header. Status 200, 201 and 204 are returned. A 401 or any
 * other status throws at once without another attempt. When all attempts end in exceptions, a
 * final FException carries the last one.
 */
package com.walletconnect

import android.os.SystemClock
import android.util.Log
import com.callaria.app.FConstant
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Date

/**
 * Retries a failed request up to [maxRetries] times (3 when not positive).
 */
class RetryInterceptor(private val maxRetries: Int = 0) : Interceptor {

    companion object {
        /**
         * A null request gives an empty string, so error reporting never needs a null check.
         */
        fun Request?.requestUrl() = this?.url?.toString().orEmpty()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // For example, the default maxRetries of 0 gives three attempts.
        val retry = if (maxRetries > 0) maxRetries else 3
        var e: Exception? = null
        // Each pass either returns, throws, or continues after a caught exception. The loop only
        // runs out when every attempt threw.
        for (retryCount in 0 until retry) {
            val response = try {
                chain.proceed(request)
            } catch (ste: SocketTimeoutException) {
                ste.printStackTrace()
                e = ste
                continue
            } catch (ex: Exception) {
                ex.printStackTrace()
                e = ex
                // Other errors wait retryCount seconds before the next pass: 0, 1000, then 2000 ms
                // with three attempts. The wait also happens after the last attempt.
                val sleepMillis: Long = (retryCount * 1000).toLong()
                try {
                    Thread.sleep(sleepMillis)
                } catch (ie: InterruptedException) {
                    // An interrupt is logged, the interrupt status is restored and no further attempt is made.
                    Log.i("MessengerInterceptor", "exception when retry sleeping.")
                    Thread.currentThread().interrupt()
                    break
                }
                continue
            }

            val keyDate = "date"
            val serverDateString = response.header(keyDate)
            AppLog.debug(serverDateString)
            // Server time can later be estimated as SystemClock.elapsedRealtime() plus the stored
            // offset. The value is written under the singleton's lock so the offset and the flag
            // change together.
            serverDateString?.let {
                val dateFormat = Date.parse(serverDateString)
                val serverTimeSync = ServerTimeSync.getInstance()
                synchronized(serverTimeSync) {
                    serverTimeSync.serverTimeOffset = dateFormat - SystemClock.elapsedRealtime()
                    serverTimeSync.isSynced = true
                }
            }

            // Only this status check decides the outcome. FExceptions thrown below are not caught
            // by the retry catches, so they leave the interceptor.
            when (response.code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // This loop runs at most once and acts as a breakable block. Every path either
                    // breaks to the fixed logout message or throws with the server's message.
                    while (true) {
                        val body = response.body ?: break
                        // string() consumes the body, so the response cannot be read again
                        // afterwards.
                        val bodyString = body.string()
                        AppLog.debug(bodyString)
                        if (bodyString.isEmpty()) break
                        val data = try {
                            FConstant.gson.fromJson(bodyString, FResponse::class.java)
                        } catch (ex: Exception) {
                            break
                        } ?: break
                        if (data.header == null) break
                        AppLog.debug(data.header)
                        if (data.header.message.isNullOrEmpty()) break
                        throw FException(
                            response.code.toString(),
                            data.header.message,
                            data.data,
                            chain.request().requestUrl()
                        )
                    }

                    // Reached when the body is missing, empty, unparsable, headerless or has no
                    // message.
                    throw FException(
                        response.code.toString(),
                        "자동 로그아웃 처리 되었습니다.\n다시 로그인 해주세요.",
                        null, chain.request().requestUrl()
                    )
                }
                // The response is returned with its body unread, so the caller can still consume
                // it.
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED,
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    //성공
                    return response
                }
                else -> {
                    // Every path in this branch throws. A missing or empty body gives code -5, and
                    // a parsed header supplies the server's code and message.
                    val body = response.body
                    if (body == null) {
                        throw FException("-5", " Response body is null", null, chain.request().requestUrl())
                    }
                    val bodyString = body.string()
                    AppLog.debug(bodyString)
                    // The catch below rethrows FExceptions as they are. Other errors, such as a
                    // JSON parse failure, become -5 "data empty".
                    try {
                        if (bodyString.isEmpty()) {
                            throw FException("-5", "Response body is empty", null, chain.request().requestUrl())
                        }
                        val data = FConstant.gson.fromJson(bodyString, FResponse::class.java)
                        if (data.header != null) {
                            AppLog.debug(data.header)
                            throw FException(data.header.code, data.header.message, data.data, chain.request().requestUrl())
                        } else {
                            AppLog.debug("data.header null")
                            throw FException(
                                response.code.toString(),
                                " ${response.code} not find",
                                null, chain.request().requestUrl()
                            )
                        }
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                        if (exp is FException) {
                            throw exp
                        }
                        throw FException("-5", "data empty", null, chain.request().requestUrl())
                    }
                }
            }
        }
        // The message includes the last caught exception, or null if the sleep was interrupted
        // before any was stored.
        throw FException("-5", "$e / Retry count over", null, request.requestUrl())
    }
}
