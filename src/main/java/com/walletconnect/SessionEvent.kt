/*
 * Session-start event; the event type is a constant and not a property, so it plays no part in
 * equals.
 */
package com.walletconnect

import com.google.firebase.sessions.EventType

data class SessionEvent(
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo2
) {

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier and seeds it with the constant event type's hash.
        val i = EventType.SESSION_START.hashCode() * 31
        val i1 = (sessionData.hashCode() + i) * 31
        return applicationInfo.hashCode() + i1
    }

    override fun toString(): String {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData +
            ", applicationInfo=" + applicationInfo + ")"
    }
}
