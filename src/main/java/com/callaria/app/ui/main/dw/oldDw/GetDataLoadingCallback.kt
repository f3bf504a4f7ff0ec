/*
 * Sets the view model's loading flag when the subscription starts; it does not clear it.
 */
package com.callaria.app.ui.main.dw.oldDw

import io.reactivex.disposables.Disposable

/**
 *获取数据更新加载状态
 */
internal class GetDataLoadingCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Disposable) -> Unit) {

    override fun invoke(disposable: Disposable){
        viewModel.loading.set(true)
    }

}
