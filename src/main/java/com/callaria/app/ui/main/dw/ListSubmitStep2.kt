/*
 * After a delete reply, removes the deleted address from addressList and returns it. The address
 * must still be in the list, since indexOf gives -1 otherwise and removeAt throws.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse
import kotlin.jvm.internal.Lambda

internal class ListSubmitStep2(private val viewModel: WithdrawalAddressListViewModel, private val withdrawalAddress: Any? ) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as FResponse<*>
        return viewModel.addressList.removeAt(viewModel.addressList.indexOf(withdrawalAddress))
    }
}
