/*
 * Keeps a webSocket value paired with its Disposable; toString prints it under the name Session.
 */
package com.walletconnect

import io.reactivex.disposables.Disposable

data class WebSocketSession(val webSocket: p82, val webSocketDisposable: Disposable) {

    override fun toString(): String {
        return "Session(webSocket=$webSocket, webSocketDisposable=$webSocketDisposable)"
    }
}
