/*
 * Single-method callback contract that receives a Google Play services ConnectionResult.
 */
package com.walletconnect;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
