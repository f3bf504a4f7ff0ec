/*
 * Disconnects each given session, making one call per session topic through
 * WalletConnectRepository's companion disconnectSession.
 */
package com.callaria.app.data.repository

import com.walletconnect.sign.client.Sign

class DisconnectOldSessions(private val outer: WalletConnectRepository) : (List<Sign.Model.Session>) -> Unit {
    override fun invoke(sessions: List<Sign.Model.Session>) {
        sessions.forEach { session -> 
            // An empty list does nothing.
            WalletConnectRepository.disconnectSession(session.topic)
        }
    }
}
