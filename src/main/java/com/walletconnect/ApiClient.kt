package com.walletconnect

import com.callaria.app.data.api.ApiV1

/** The API client (mi) under its descriptive name: every member returns the app's ApiV1 service. */
object ApiClient {
    @JvmStatic
    fun api(): ApiV1 = mi.b()

    @JvmStatic
    fun getApi(): ApiV1 = mi.b()

    @JvmStatic
    fun create(): ApiV1 = mi.b()

    @JvmStatic
    fun getService(): ApiV1 = mi.b()
}
