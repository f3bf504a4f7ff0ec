/*
 * Callback that asks the given WebSocketManager to reconnect and does nothing else.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.socket.WebSocketManager

object WebSocketReconnector : (WebSocketManager) -> Unit {

    override fun invoke(manager: WebSocketManager) {

        manager.reconnect()
    }
}
