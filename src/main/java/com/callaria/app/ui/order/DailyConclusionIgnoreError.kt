/*
 * Singleton error callback that discards every Throwable it receives.
 */
package com.callaria.app.ui.order

object DailyConclusionIgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignore
    }
}
