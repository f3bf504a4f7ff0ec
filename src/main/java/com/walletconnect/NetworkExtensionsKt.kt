/*
 * Forwards to the platform default-network callback registration.
 */
package com.walletconnect

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
