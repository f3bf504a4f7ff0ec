package com.callaria.app.data.repository

import com.walletconnect.qy2
import io.reactivex.SingleEmitter

/**
 * Fails the Single with the error's a field rather than the whole error.
 */
class PairingErrorHandler(private val emitter: SingleEmitter<String>) : (qy2) -> Unit {
    override fun invoke(error: qy2) = emitter.onError(error.a)
}
