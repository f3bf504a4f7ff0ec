/*
 * Rx consumer that logs a received value and shows its text as the FidoViewModel error message.
 */
package com.walletconnect

import com.callaria.app.util.FPreference
import io.reactivex.functions.Consumer

class ErrorHandlerConsumer<T: Any>(val viewModel: FidoViewModel, val delegate: Int ) : Consumer<T> {

    override fun accept(t: T) {
        when (delegate) {
            0 -> {
                AppLog.debug(t.toString())
                // Only branch 0 also clears the stored local credential id; branch 1 and every
                // other value behave the same.
                FPreference.localCredentialId = ""
                viewModel.errorMessage.set(t.toString())
            }

            1 -> {
                AppLog.debug(t)
                viewModel.errorMessage.set(t.toString())
            }

            else -> {
                AppLog.debug(t)
                viewModel.errorMessage.set(t.toString())
            }
        }
    }
}
