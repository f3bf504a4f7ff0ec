package com.callaria.app.data.repository

import com.walletconnect.android.Core
import com.walletconnect.rz2
import com.walletconnect.sign.client.SignClient
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ConnectSubscriber(
    private val namespaces: Map<String, Any>,
    private val pairing: Core.Model.Pairing,
) : SingleOnSubscribe<Core.Model.Pairing> {
    /**
     * Succeeds with the same pairing it was given once connect reports success. A failure passes
     * on the error's throwable.
     */
    override fun subscribe(emitter: SingleEmitter<Core.Model.Pairing>) {
        SignClient.connect(
            rz2(namespaces, pairing),
            { emitter.onSuccess(pairing) },
            { error -> emitter.onError(error.throwable) }
        )
    }
}
