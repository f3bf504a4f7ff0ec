/*
 * Passes on to downstream only responses whose params are SignResponseParams; every other response
 * is dropped.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseParamsFilterCollector(val downstream: FlowCollector<WCResponse>) : FlowCollector<WCResponse> {
    override suspend fun emit(value: WCResponse) {
        if (value.params is SignResponseParams) downstream.emit(value)
    }
}
