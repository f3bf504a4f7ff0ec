/*
 * Turns connectivity callbacks into app-wide broadcasts. Each callback sends a "NETWORK_CHANGE"
 * intent with a boolean "_data" extra: true when a network becomes available and false when one is
 * lost. The class also builds a request and looks up the system ConnectivityManager when it is
 * constructed.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkChangeCallback(val context: Context) :
    ConnectivityManager.NetworkCallback() {
    /**
     * A request with several transport types matches networks that use any one of them: ethernet,
     * Wi-Fi or cellular.
     */
    val request: NetworkRequest = NetworkRequest.Builder().apply {
        addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

    }.build()

    val connectivityManager: ConnectivityManager =
        this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Logger2.log("onAvailable : 268435456")
        val intent = Intent("NETWORK_CHANGE")
        intent.putExtra("_data",true)
        context.sendBroadcast(intent)
    }

    /**
     * This reports false whenever any single network is lost, even if another one is still up.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        Logger2.log("onLost")
        val intent = Intent("NETWORK_CHANGE")
        intent.putExtra("_data",false)
        context.sendBroadcast(intent)
    }
}
