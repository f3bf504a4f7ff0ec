/*
 * Shows the order_cancel_reg_content snackbar on the view model's activity for any response. The
 * response contents are never examined.
 */
package com.callaria.app.ui.order

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils

internal class TransactionListSubmitResultHandler(private val model: TransactionListViewModel) : (FResponse<*>) -> Unit {

    override fun invoke(result: FResponse<*>) {
        FUtils.showSnackbarRes(model.activity, R.string.order_cancel_reg_content)
    }
}
