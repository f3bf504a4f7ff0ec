/*
 * Logs each session event by fetching a transport from the provider on every call and passing it a
 * default-priority EventPayload under FIREBASE_APPQUALITY_SESSION.
 */
package com.walletconnect

import com.google.android.datatransport.Priority

class SessionEventLogger(
    val transportFactoryProvider: ai2<ne3>
) : SessionLogger {

    override fun logSessionEvent(sessionEvent: yw2) {
        (transportFactoryProvider.get() as oe3)
            .a("FIREBASE_APPQUALITY_SESSION", ku0("json"), sc0(this, 20))
            .a(EventPayload(sessionEvent, Priority.DEFAULT, null), yd3(8))
    }
}
