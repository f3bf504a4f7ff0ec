/*
 * Appends loaded coins to the view model's buffer, which WaitingListLambda searches by id.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.Coin

internal class CoinsLoadedLambda(private val viewModel: WaitingDwViewModel) :
    Function1<List<Coin>, Unit> {
    override fun invoke(p1: List<Coin>) {
        viewModel.buffer.addAll(p1)
    }
}
