package com.walletconnect

import io.reactivex.functions.Action

/** The end of a coin-info request (kind 0): the tab's loading flag goes off, whatever the outcome. */
class CoinInfoLoadEndAction(private val viewModel: CoinInfoViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.loading.set(false)
    }
}
