/*
 * Passes downstream only WCRequest values whose params are ResponseParams; any non-WCRequest value
 * throws on the cast.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCRequest
import kotlinx.coroutines.flow.FlowCollector

class RequestParamsFilter(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as WCRequest).params is ResponseParams) downstream.emit(value)
    }
}
