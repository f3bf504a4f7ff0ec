/*
 * Handles a deposit-address list. An empty list, or one whose first entry's statusCode is not "R",
 * goes on to viewModel.send(amount); otherwise a deposit_krw_fail Throwable is posted to
 * singleLiveEvent.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.model.DepositAddress

internal class KrwDoDepositViewModelCheck2(
    private val viewModel: KrwDoDepositViewModel,
    private val amount: String
) : (List<DepositAddress>) -> Unit {

    override fun invoke(addresses: List<DepositAddress>) {
        if (addresses.isEmpty() || "R" != addresses[0].statusCode) {
            viewModel.send(amount)
        } else {
            viewModel.singleLiveEvent.value =
                Throwable(viewModel.activity.getString(R.string.deposit_krw_fail))
        }
    }
}
