package com.walletconnect

import com.callaria.app.util.FPreference
import io.reactivex.functions.Consumer

class ErrorHandlerConsumer<T: Any>(val viewModel: MessageViewModel, val delegate: Int ) : Consumer<T> {

    override fun accept(t: T) {
        // Only delegate 0 also clears the stored local credential id. Every other value logs the
        // item and shows its text.
        when (delegate) {
            0 -> {
                Logger2.log(t.toString())
                FPreference.instance.setLocalCredentialId("")
                viewModel.errorMessage.set(t.toString())
            }

            1 -> {
                Logger2.log(t)
                viewModel.errorMessage.set(t.toString())
            }

            else -> {
                Logger2.log(t)
                viewModel.errorMessage.set(t.toString())
            }
        }
    }
}
