/*
 * Error callback for QuestionListActivity.onRetry that casts to Throwable and drops it.
 */
package com.callaria.app.ui.ext

internal object IgnoreErrorHandler : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        value as Throwable
    }
}
