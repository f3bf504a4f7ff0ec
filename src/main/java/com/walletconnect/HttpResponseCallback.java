/*
 * Callback receiving a finished request's URL, status code, error, body bytes and headers.
 */
package com.walletconnect;

import java.util.Map;

public interface HttpResponseCallback {
    void onRequestCompleted(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
