/*
 * Forwards a failed policy check to the view model's single live event, replacing the message for
 * one error code.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.FException

/**
 * 检测法币价格限制失败回调
 */
internal class CheckKrwPolicyErrorCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        // Only an FException with code "4400" is rebuilt with the localized notice, keeping its
        // code; every other error is passed through as is.
        if (error is FException &&
                "4400" == error.code) {

            viewModel.singleLiveEvent.value = FException(error.code,
                    viewModel.activity.getString(R.string.withdrawal_policy_notice3), null, null)
        } else {
            viewModel.singleLiveEvent.value = error
        }
    }

}
