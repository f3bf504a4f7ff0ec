package com.walletconnect

import com.callaria.app.FApplication
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.api.EtcApi
import com.callaria.app.util.FPreference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The API client: Retrofit services for the exchange server, whose base URL is the setting
 * server_url. apiV1()/longTimeoutApiV1() give ApiV1, fidoApi()/etcApi() give EtcApi.
 */
object ApiServices {
    private val baseUrl: String
        get() = FApplication.instance.getString(R.string.server_url)

    /** Sends the stored session cookie with each request. */
    private val sendCookies = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val cookies = FPreference.cookie
        if (cookies.isNotEmpty()) builder.header("Cookie", cookies.joinToString("; ") { it.substringBefore(';') })
        chain.proceed(builder.build())
    }

    /** An OkHttp builder with the app's timeouts, its cookie handling and RetryInterceptor (retries, server clock, refusals as FException); seconds = read timeout (0 for the default 30). */
    @JvmStatic
    fun okHttpBuilder(seconds: Int): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(if (seconds > 0) seconds.toLong() else 30L, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(sendCookies)
        .addInterceptor(SessionCookieInterceptor())
        .addInterceptor(RetryInterceptor())

    /** Adds the JSON converter and the RxJava2 call adapter, then builds. */
    @JvmStatic
    fun buildRetrofit(builder: Retrofit.Builder): Retrofit = builder
        .addConverterFactory(GsonConverterFactory.create(FConstant.gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private fun retrofit(seconds: Int): Retrofit =
        buildRetrofit(Retrofit.Builder().baseUrl(baseUrl).client(okHttpBuilder(seconds).build()))

    private var api: ApiV1? = null
    private var longApi: ApiV1? = null
    private var etcApi: EtcApi? = null

    /** ApiV1 */
    @JvmStatic
    @Synchronized
    fun apiV1(): ApiV1 = api ?: retrofit(0).create(ApiV1::class.java).also { api = it }

    /** ApiV1 with a long read timeout (order cancel, account steps). */
    @JvmStatic
    @Synchronized
    fun longTimeoutApiV1(): ApiV1 = longApi ?: retrofit(60).create(ApiV1::class.java).also { longApi = it }

    /** EtcApi (FIDO). */
    @JvmStatic
    fun fidoApi(): EtcApi = etcApi()

    /** EtcApi (config, terms, coin info, identity). */
    @JvmStatic
    @Synchronized
    fun etcApi(): EtcApi = etcApi ?: retrofit(0).create(EtcApi::class.java).also { etcApi = it }
}
