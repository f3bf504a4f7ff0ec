/*
 * OkHttp interceptor that sends the request unchanged and returns the response as it is. It scans
 * the Set-Cookie headers and stores the first session cookie in FPreference.cookie as a
 * one-element set, replacing the previous value.
 */
package com.walletconnect

import com.callaria.app.util.FPreference
import okhttp3.Interceptor
import okhttp3.Response

class SessionCookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers("Set-Cookie")
        // With no matching header, the stored cookie is left untouched. break stops at the first
        // match, so later session cookies in the same response are ignored.
        if (cookies.isNotEmpty()) {
            for (i in cookies.indices) {
                val cookie =cookies[i]
                val isSessionCookie = cookie.startsWith("DEXKOSESSION")
                if (!isSessionCookie) {
                    continue
                }

                val newCookies = HashSet<String>()
                newCookies.add(cookie)
                FPreference.cookie = newCookies
                break
            }
        }

        return response
    }
}
