/*
 * Web socket event carrying the error that made a connection fail.
 */
package com.walletconnect

data class OnConnectionFailed(val throwable: Throwable) : WebSocketEvent()
