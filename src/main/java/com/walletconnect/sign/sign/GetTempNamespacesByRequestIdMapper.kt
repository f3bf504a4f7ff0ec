/*
 * Builds a SessionNamespaces from a decoded row's six values in the same order, which matches the
 * mapper signature the cursor lambda expects.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionNamespaces

object GetTempNamespacesByRequestIdMapper : Function6<Long, String, List<String>?, List<String>, List<String>, List<String>, Any> {
    override fun invoke(sessionId: Long, key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>): Any {
        return SessionNamespaces(sessionId, key, chains, accounts, methods, events)
    }
}
