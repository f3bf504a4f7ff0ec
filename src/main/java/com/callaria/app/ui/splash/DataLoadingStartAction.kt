/*
 * Runs when the splash data chain is subscribed and sets the view model's loading flag to true.
 */
package com.callaria.app.ui.splash

import io.reactivex.disposables.Disposable

internal class DataLoadingStartAction(private val viewModel: SplashViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.loading.set(true)
    }
}
