/*
 * A function value that asks the given WebSocketManager to reconnect each time it is invoked.
 */
package com.callaria.app.ui.main

import com.callaria.app.data.socket.WebSocketManager

val ReconnectAction: (WebSocketManager) -> Unit =
    { wsm: WebSocketManager -> wsm.reconnect() }
