/*
 * Sets liveData true when the received list is empty, then appends its items to the view model's
 * items list without clearing.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.VerifyName

internal class OnDataRef(private val viewModel: WaitingDwViewModel) :
    Function1<List<VerifyName>, Unit> {
    override fun invoke(p1: List<VerifyName>) {
        viewModel.liveData.value = p1.isEmpty()
        p1.takeIf(List<VerifyName>::isNotEmpty)?.run {
            viewModel.items.addAll(this)
        } ?: viewModel.items.addAll(emptyList())
    }
}
