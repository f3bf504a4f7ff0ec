package com.callaria.app.data.repository

import com.walletconnect.sign.client.Sign
import io.reactivex.SingleEmitter

/**
 * Fails the Single with the error.s throwable rather than the whole error.
 */
class PairingErrorHandler(private val emitter: SingleEmitter<String>) : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) = emitter.onError(error.throwable)
}
