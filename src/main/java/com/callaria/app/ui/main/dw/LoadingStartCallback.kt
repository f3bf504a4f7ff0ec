/*
 * Runs at subscription, ignores the Disposable and turns the view model's loading flag on.
 */
package com.callaria.app.ui.main.dw

import io.reactivex.disposables.Disposable

class LoadingStartCallback constructor(private val vm: CoinDoWithdrawalAmountViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        vm.loading.set(true)
    }

}
