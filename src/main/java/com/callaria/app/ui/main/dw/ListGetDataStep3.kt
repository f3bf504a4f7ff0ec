/*
 * Bound reference to WithdrawalAddressListViewModel.onData that appends a loaded page to the
 * receiver's addressList; an empty page adds nothing.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a WithdrawalAddressListViewModel, since invoke casts it.
 */
internal class ListGetDataStep3(receiver: Any) : FunctionReferenceImpl(1, receiver, WithdrawalAddressListViewModel::class.java, "onData", "onData(Ljava/util/List;)V", 0), (Any) -> Any? {
    override fun invoke(p1: Any): Any {
        val result = p1 as List<WithdrawalAddress>
        (this.receiver as WithdrawalAddressListViewModel).addressList.addAll(if (result.isEmpty()) emptyList() else result)
        return Unit
    }
}
