/*
 * Offers a static reader that drains an HttpURLConnection's response body into a byte array, and
 * an instance check that reports whether the active network is connected through the system
 * ConnectivityManager. The instance is built on the service object handed to the superclass.
 * isNetworkConnected calls checkInitialized before it uses the context, and isEnabled always
 * returns false.
 */
package com.walletconnect;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkConnectivityChecker extends BaseNetworkService {
    public NetworkConnectivityChecker(com.google.android.gms.measurement.internal.b service) {
        super(service);
    }

    /**
     * Reads in 1024-byte chunks until a read returns no bytes (-1 at end of stream), so an empty
     * body gives an empty array. The stream is closed on success and also when reading throws.
     */
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        inputStream.close();
        return byteArray;
    }

    public final boolean isNetworkConnected() {
        boolean connected;
        checkInitialized();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            // A SecurityException, as when the network-state permission is missing, is swallowed
            // and counts as disconnected.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }
        // Only an active network whose isConnected() is true gives true. No manager, no active
        // network or a network that is not yet connected gives false.
        if (networkInfo == null || !networkInfo.isConnected()) {
            connected = false;
        } else {
            connected = true;
        }
        return connected;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
