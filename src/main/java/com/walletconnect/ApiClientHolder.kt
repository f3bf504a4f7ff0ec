/*
 * Bundles an OkHttp client with its request factory so both travel together.
 */
package com.walletconnect

import okhttp3.OkHttpClient

class ApiClientHolder(val okHttpClient: OkHttpClient, val requestFactory: RequestFactory)
