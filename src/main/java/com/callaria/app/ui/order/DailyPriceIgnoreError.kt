/*
 * Singleton error callback for the daily price view that drops every Throwable.
 */
package com.callaria.app.ui.order

object DailyPriceIgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignore
    }
}
