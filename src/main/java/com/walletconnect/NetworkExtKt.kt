/*
 * Returns the default active network, or null when there is none.
 */
package com.walletconnect

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return this.activeNetwork
}
