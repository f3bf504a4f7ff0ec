package com.walletconnect

// The short names the app's Kotlin sources use for its dialogs and the server clock.
typealias wh3 = EvaluationDialog
typealias vh3 = DenyDialog
typealias ep2 = RequiredIdentifyDialog
typealias jk2 = ReIdentifyDialog
typealias lt = MessageDialog2

/** The server clock: fb3.c.o().a() is the server's time now (ServerTimeSync). */
class fb3 {
    object c {
        @JvmStatic fun o(): ServerTimeSync = ServerTimeSync.getInstance()
    }
}
