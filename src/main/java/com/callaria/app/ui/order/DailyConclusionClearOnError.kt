/*
 * Error callback that holds a DailyConclusionViewModel and, on any Throwable, calls addAll on its
 * items.
 */
package com.callaria.app.ui.order

class DailyConclusionClearOnError(private val viewModel: DailyConclusionViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.items.addAll(listOf())
    }
}
