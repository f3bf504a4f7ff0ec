/*
 * A single shared remote-config flag that gives the remote key to look up and the field name its
 * value belongs to, reached through an instance created on first use.
 */
package com.walletconnect;

public final class PerformanceCollectionEnabledFlag extends RemoteConfigValue {
    public static PerformanceCollectionEnabledFlag instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PerformanceCollectionEnabledFlag getInstance() {
        // Later calls skip this and return the same object.
        if(instance == null) {
            instance = new PerformanceCollectionEnabledFlag();
        }

        return instance;
    }

    @Override
    public final String getFieldName() {
        return "isEnabled";
    }

    @Override
    public final String getRemoteKey() {
        return "firebase_performance_collection_enabled";
    }
}
