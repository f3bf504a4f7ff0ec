/*
 * Completes the given Single emitter with the stored pairing's URI when it is called as a
 * no-argument callback.
 */
package com.callaria.app.data.repository

import com.walletconnect.android.Core
import io.reactivex.SingleEmitter

class PairingUriSuccess(private val emitter: SingleEmitter<String>, private val pairing: Core.Model.Pairing) : () -> Unit {
    override fun invoke() = emitter.onSuccess(pairing.uri)
}
