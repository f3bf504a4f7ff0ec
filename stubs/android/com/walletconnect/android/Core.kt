// Stand-in for the WalletConnect Core SDK's models and params (com.walletconnect:android-core, not served by the registry).
package com.walletconnect.android

object Core {
    object Model {
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        )

        /** A pairing: its topic and the wc: URI that a wallet opens to join it. */
        data class Pairing(val topic: String, val uri: String)

        data class Error(val throwable: Throwable)
    }

    object Params {
        data class Disconnect(val topic: String)
    }
}
