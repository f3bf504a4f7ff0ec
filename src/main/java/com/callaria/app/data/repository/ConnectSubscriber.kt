package com.callaria.app.data.repository

import com.walletconnect.android.Core
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ConnectSubscriber(
    private val namespaces: Map<String, Sign.Model.Namespace.Proposal>,
    private val pairing: Core.Model.Pairing,
) : SingleOnSubscribe<String> {
    /**
     * Succeeds with the pairing's URI once connect reports success. A failure passes on the
     * error's throwable.
     */
    override fun subscribe(emitter: SingleEmitter<String>) {
        SignClient.connect(
            Sign.Params.Connect(namespaces, pairing),
            PairingUriSuccess(emitter, pairing),
            PairingErrorHandler(emitter)
        )
    }
}
