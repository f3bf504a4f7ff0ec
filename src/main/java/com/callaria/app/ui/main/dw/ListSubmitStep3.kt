/*
 * Success step of a delete: casts its input to WithdrawalAddress, shows the done_delete short
 * toast on the view model's activity and returns Unit.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.util.FUtils
import kotlin.jvm.internal.Lambda

internal class ListSubmitStep3(private val viewModel: WithdrawalAddressListViewModel) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val deleted = p1 as WithdrawalAddress
        FUtils.showShortToastRes(viewModel.activity, R.string.done_delete)
        return Unit
    }
}
