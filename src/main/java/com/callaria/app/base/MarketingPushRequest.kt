/*
 * Ignores the response and returns the me() call from the v1 API, typed as Any.
 */
package com.callaria.app.base

import com.callaria.app.data.FResponse
import com.walletconnect.ApiServices

object MarketingPushRequest : Function1<FResponse<*>, Any> {
    override fun invoke(it: FResponse<*>): Any {
        return ApiServices.apiV1().me()
    }
}
