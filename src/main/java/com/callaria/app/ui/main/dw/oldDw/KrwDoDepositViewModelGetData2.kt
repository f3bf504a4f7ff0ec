/*
 * Success callback that stores each received Coin in the view model's depositText.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Coin

internal class KrwDoDepositViewModelGetData2(private val viewModel: KrwDoDepositViewModel) :
    (Coin) -> Unit {

    override fun invoke(it: Coin) {
        viewModel.depositText.value = it
    }
}
