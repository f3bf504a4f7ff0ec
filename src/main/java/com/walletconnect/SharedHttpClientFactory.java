/*
 * Supplies OkHttp-backed data loaders that all share one OkHttpClient, created when the first
 * factory is constructed.
 */
package com.walletconnect;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class SharedHttpClientFactory implements LoaderFactory {
    public final Call.Factory callFactory;
    public static volatile OkHttpClient sharedClient;

    public SharedHttpClientFactory() {
        // One OkHttpClient is created lazily and shared by every factory instance.
        if (sharedClient == null) {
            synchronized (SharedHttpClientFactory.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one client; volatile makes the finished client visible to
                // other threads.
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient();
                }
            }
        }
        this.callFactory = sharedClient;
    }

    @Override
    public final void close() {
    }

    @Override
    public final DataLoader createCall(LoaderRegistry registry) {
        return new OkHttpDataLoader(this.callFactory);
    }
}
