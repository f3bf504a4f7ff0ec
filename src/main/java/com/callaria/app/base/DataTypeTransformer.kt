package com.callaria.app.base

import com.callaria.app.data.FResponse
import com.walletconnect.ServerReplies
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/** Unwraps a server reply: its data, or an FException with the reply's error code. */
class DataTypeTransformer<T> : SingleTransformer<FResponse<T>, T> {
    override fun apply(upstream: Single<FResponse<T>>): SingleSource<T> = ServerReplies.unwrap(upstream)
}
