package com.walletconnect

/**
 * Tracks whether a component is fully drawn and runs the registered callbacks once it is.
 */
class FullyDrawnReporter(
    executor: FullyDrawnExecutor,
    reportFullyDrawn: Fun0
) {
    @JvmField
    var fullyDrawn = false
    @JvmField
    var pendingCallback: Function0<Unit>? = null
    @JvmField
    val lock = Any()
    @JvmField
    val callbacks =
        ArrayList<Function0<Unit>>()

    fun onReportDrawn() {
        synchronized(lock) {
            fullyDrawn = true
            for (callback in callbacks) {
                callback()
            }
            // Clearing under the lock means each callback runs once, even if onReportDrawn is
            // called again.
            callbacks.clear()
        }
    }
}
