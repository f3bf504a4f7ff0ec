/*
 * Supplies the preference key for the setting that turns off performance collection; instance is a
 * static slot for one object.
 */
package com.walletconnect;

public final class PerformanceCollectionFlag extends DecimalUtils {
    public static PerformanceCollectionFlag instance;

    @Override // com.walletconnect.DecimalUtils
    public final String getPreferenceKey() {
        return "firebase_performance_collection_deactivated";
    }
}
