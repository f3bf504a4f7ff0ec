/*
 * Adapts Retrofit callbacks from auth requests into Kotlin callbacks, and each invocation passes
 * either a result or a Throwable with the other null. TokenCallback turns a successful
 * access-token response into an OAuthToken and passes it through the auth client before notifying
 * the caller. It reports an empty body as a ClientError. ApiCallback passes on a value read from
 * the response body. Transport failures reach the callback unchanged in both classes.
 */
package com.walletconnect

import com.kakao.sdk.auth.model.AccessTokenResponse
import com.kakao.sdk.auth.model.AgtResponse
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class TokenCallback(
    val authClient: com.kakao.sdk.auth.b,
    val callback: (OAuthToken?, Throwable?) -> Unit
) : Callback<AccessTokenResponse> {
    override fun onResponse(call: Call<AccessTokenResponse>, response: Response<AccessTokenResponse>) {
        if (response.isSuccessful) {
            response.body()?.let { body ->
                val token = OAuthToken.a(body, null)
                (authClient.b.a as com.kakao.sdk.auth.d).a(token)
                callback.invoke(token, null)
            } ?: run {
                callback.invoke(null, ClientError(ClientErrorCause.Unknown, "No body"))
            }
        } else {
            // An HTTP error status is wrapped in HttpException and converted, so the caller gets
            // the converted error instead of the raw response.
            val e = AuthErrorConverter.convert(HttpException(response))
            callback.invoke(null, e)
        }
    }

    override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
        callback.invoke(null, t)
    }
}

class ApiCallback(
    val authClient: com.kakao.sdk.auth.b,
    val callback: (String?, Throwable?) -> Unit
) : Callback<AgtResponse> {
    override fun onResponse(call: Call<AgtResponse>, response: Response<AgtResponse>) {
        // isSuccessful is not checked here, but Retrofit's body() is null for unsuccessful
        // responses, so those and an empty successful body both take the error path.
        response.body()?.let { body ->
            callback.invoke(body.a(), null)
        } ?: run {
            val e = AuthErrorConverter.convert(HttpException(response))
            callback.invoke(null, e)
        }
    }

    override fun onFailure(call: Call<AgtResponse>, t: Throwable) {
        callback.invoke(null, t)
    }
}
