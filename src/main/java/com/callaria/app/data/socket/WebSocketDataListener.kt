/*
 * Callback contract through which the socket manager reports connection state and hands over each
 * decoded message type, one onData overload per model, with possibly null payloads.
 */
package com.callaria.app.data.socket

import com.callaria.app.data.model.Status
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeKrw
import com.callaria.app.data.model.TradeMine
import com.callaria.app.data.model.TradeTick

interface WebSocketDataListener {
    fun onConnect()
    fun onData(data : TradeTick?)
    fun onData(data : TradeKrw?)
    @Throws(InterruptedException::class)
    fun onData(data : TradeMine?)
    fun onData(data : TradeHoga?)
    @Throws(InterruptedException::class)
    fun onData(data : Status?)
    fun onFailure()
    fun onClosed()
}
