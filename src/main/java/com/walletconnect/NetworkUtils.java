/*
 * Static helper reporting whether the active network is metered, delegating to
 * ConnectivityManager.
 */
package com.walletconnect;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
