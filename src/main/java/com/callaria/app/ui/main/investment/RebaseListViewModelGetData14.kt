/*
 * Error handler for rebase list loads that does nothing with the error.
 */
package com.callaria.app.ui.main.investment

internal object RebaseListViewModelGetData14 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
