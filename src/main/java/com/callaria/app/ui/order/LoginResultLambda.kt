package com.callaria.app.ui.order

internal class LoginResultLambda constructor(private val fragment: TradeFragment) : (Boolean) -> Unit {
    /**
     * A successful login reloads the trade screen.
     */
    override fun invoke(result: Boolean) {
        if (result) fragment.onRetry()
    }
}
