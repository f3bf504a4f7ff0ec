package com.callaria.app.ui.main.investment

import com.walletconnect.h2

internal class NotConclusionViewModelGetData13(
	private val viewModel: NotConclusionViewModel
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // liveData becomes true before appending, so an empty page still sets it.
        viewModel.liveData.value = true
        h2.r(it.size)
        viewModel.items.addAll(it)
    }
}
