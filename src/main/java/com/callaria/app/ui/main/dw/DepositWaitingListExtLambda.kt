/*
 * Sets the ext field of every VerifyName in the list to the view model's current coin. It changes
 * the items in place and returns the same list, so later steps in the chain see the stamped items.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.VerifyName

class DepositWaitingListExtLambda(private val viewModel: DepositWaitingListViewModel) :
    (List<VerifyName>) -> List<VerifyName> {
    override fun invoke(v: List<VerifyName>): List<VerifyName> {
        for (item in v) {
            item.ext = viewModel.coin
        }
        return v
    }
}
