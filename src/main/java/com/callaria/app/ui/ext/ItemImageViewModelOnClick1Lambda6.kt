/*
 * Callback that sets the view model's loading flag to true, whatever argument it gets.
 */
package com.callaria.app.ui.ext

internal class ItemImageViewModelOnClick1Lambda6(private val viewModel: ImageActionViewModel) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        viewModel.loading.set(true)
    }
}
