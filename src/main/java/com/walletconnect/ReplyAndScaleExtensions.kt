package com.walletconnect

import com.callaria.app.data.FResponse
import io.reactivex.Single
import java.math.BigDecimal

// The reply and number helpers (ServerReplies.unwrap, AmountFormat.cutDown) in the extension form the investment tab calls.

/** The reply's data, or an FException (ServerReplies.unwrap). */
fun <T> Single<FResponse<T>>.g(): Single<T> = ServerReplies.unwrap(this)

/** The value cut down to scale places (AmountFormat.cutDown). */
fun BigDecimal.t1(scale: Int): BigDecimal = AmountFormat.cutDown(this, scale)
