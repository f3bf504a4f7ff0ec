package com.walletconnect;

public final class PerformanceCollectionFlag extends RemoteConfigValue {
    public static PerformanceCollectionFlag instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PerformanceCollectionFlag getInstance() {
        if(instance == null) {
            instance = new PerformanceCollectionFlag();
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
