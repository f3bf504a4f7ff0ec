// Stand-in for the WalletConnect Core SDK's relay connection type (com.walletconnect:android-core).
package com.walletconnect.android.relay

enum class ConnectionType { AUTOMATIC, MANUAL }
