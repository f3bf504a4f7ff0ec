/*
 * Error handler for page loads that ignores the error.
 */
package com.callaria.app.ui.main.investment

internal object NotConclusionViewModelGetData14 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
