/*
 * Handles a successful cancel response by ignoring its data and passing the view model's activity
 * and the order_cancel_reg_content string to FUtils.showSnackbarRes.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils

class AllCancelResponseAction(private val viewModel: BookOrderViewModel) : Function1<FResponse<*>, Unit> {
    override fun invoke(data: FResponse<*>) {
        FUtils.showSnackbarRes(viewModel.activity, R.string.order_cancel_reg_content)
    }
}
