/*
 * Map step for a loaded address list: stamps each address's code with the view model's coin name
 * and returns the same list.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress
import kotlin.jvm.internal.Lambda

internal class ListGetDataStep2(private val viewModel: WithdrawalAddressListViewModel) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as List<WithdrawalAddress>
        result.forEach { address -> address.code = viewModel.coin.name }
        return result
    }
}
