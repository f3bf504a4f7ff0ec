package com.walletconnect

import com.callaria.app.data.api.ApiV1

/** The API client (ApiServices) under other names: every member returns the app's ApiV1 service. */
object ApiClient {
    @JvmStatic
    fun api(): ApiV1 = ApiServices.apiV1()

    @JvmStatic
    fun getApi(): ApiV1 = ApiServices.apiV1()

    @JvmStatic
    fun create(): ApiV1 = ApiServices.apiV1()

    @JvmStatic
    fun getService(): ApiV1 = ApiServices.apiV1()
}
