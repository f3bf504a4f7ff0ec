package com.callaria.app.data.repository

import com.walletconnect.cz2

class DisconnectOldSessions(private val outer: WalletConnectRepository) : (List<cz2>) -> Unit {
    override fun invoke(sessions: List<cz2>) {
        sessions.forEach { session -> 
            with(outer) {
                // disconnectSession is an extension on outer, hence with(outer); an empty list
                // does nothing.
                session.b.disconnectSession()
            }
        }
    }
}
