/*
 * Turns a name key into a cached value. create() requires a worker thread through the store and
 * returns null for an empty name, or for a name whose stored m entry is missing or has an r() of
 * zero. Otherwise it applies the stored entry, or loads one, and returns the value held for that
 * name in the store's own cache.
 */
package com.walletconnect;

import android.text.TextUtils;

import java.util.LinkedHashMap;

public final class MeasurementCache extends BoundedCache {
    public final MeasurementStore measurementStore;

    public MeasurementCache(MeasurementStore measurementStore) {
        super(20);
        this.measurementStore = measurementStore;
    }

    @Override
    public final Object create(Object key) {
        String name = (String) key;
        ArgumentChecks.checkString(name);
        MeasurementStore store = this.measurementStore;
        store.checkOnWorkerThread();
        ArgumentChecks.checkString(name);
        boolean empty = TextUtils.isEmpty(name);
        MeasurementValue measurementValue = null;
        boolean hasConfig = false;
        if (!empty) {
            com.google.android.gms.internal.measurement.m config = (com.google.android.gms.internal.measurement.m) store.configs.getOrDefault(name,
                    null);
            if (config != null && config.r() != 0) {
                hasConfig = true;
            }
        }
        if (hasConfig) {
            if (store.configs.containsKey(name) && store.configs.getOrDefault(name, null) != null) {
                store.applyConfig(name, (com.google.android.gms.internal.measurement.m) store.configs.getOrDefault(name, null));
            } else {
                store.loadConfig(name);
            }
            BoundedCache cache = store.cache;
            LinkedHashMap map;
            // The store's map is copied while its lock is held, so the lookup reads a stable
            // snapshot.
            synchronized (cache) {
                map = new LinkedHashMap<>(cache.map);
            }
            measurementValue = (MeasurementValue) map.get(name);
        }
        return measurementValue;
    }
}
