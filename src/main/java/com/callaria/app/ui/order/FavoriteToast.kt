/*
 * Success callback for a favorites change that ignores the response. It shows a short toast with
 * the added message when flag is true and the deleted message otherwise.
 */
package com.callaria.app.ui.order

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils

class FavoriteToast(private val viewModel: OrderViewModel, private val flag: Boolean) : (FResponse<*>) -> Unit {

    override fun invoke(t: FResponse<*>) {

        if (flag){
            FUtils.showShortToastRes(viewModel.activity, R.string.favorites_add)
        } else  {
            FUtils.showShortToastRes(viewModel.activity, R.string.favorites_delete)
        }
    }
}
