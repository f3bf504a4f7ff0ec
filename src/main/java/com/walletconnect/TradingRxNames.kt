package com.walletconnect

import com.callaria.app.data.FResponse
import io.reactivex.Single
import java.math.BigDecimal

// Reply and number helpers as extension functions, under the short names the investment tab imports.

/** The reply's data, or an FException (c0.g). */
fun <T> Single<FResponse<T>>.g(): Single<T> = c0.g(this)

/** The value cut down to scale places (t74.t1). */
fun BigDecimal.t1(scale: Int): BigDecimal = t74.t1(this, scale)
