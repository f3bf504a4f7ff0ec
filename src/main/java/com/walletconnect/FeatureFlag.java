/*
 * Resolves a named flag value with fallbacks: a non-null argument wins; otherwise the default is
 * returned when MessageBase.instance is null. On the main thread the result is the cached value,
 * or the default if none is cached. On a worker thread it refreshes cachedValue for every flag in
 * DefaultValues2.allFlags from that flag's provider, then reads this flag's provider directly.
 * GLOBAL_LOCK guards the main-thread read and each cache write.
 */
package com.walletconnect;

public final class FeatureFlag {
    public static final Object GLOBAL_LOCK;
    public final String name;
    public final Object fallbackValue;
    public final DataSupplier provider;
    public final Object cacheLock;
    public volatile Object cachedValue;
    public final Object defaultValue;

    public FeatureFlag(final String name, final Object defaultValue, final Object fallbackValue, final DataSupplier provider) {
        this.cacheLock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.provider = provider;
    }

    public final Object get(final Object o) {
        // Waits for any thread currently holding the cache lock
        synchronized (this.cacheLock) {
        }
        if (o != null) {
            return o;
        }
        if (MessageBase.instance == null) {
            return this.defaultValue;
        }
        synchronized (FeatureFlag.GLOBAL_LOCK) {
            if (AppUtils.isMainThread()) {
                return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
            }
        }
        // A SecurityException ends the refresh early, and later flags keep their old cached
        // values.
        try {
            for (final FeatureFlag featureFlag : DefaultValues2.allFlags) {
                if (AppUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object data;
                try {
                    // A missing provider, or one that throws IllegalStateException, caches null.
                    data = null;
                    if (featureFlag.provider != null) {
                        data = featureFlag.provider.getData();
                    }
                }
                catch (IllegalStateException e) {
                    data = null;
                }
                synchronized (FeatureFlag.GLOBAL_LOCK) {
                    featureFlag.cachedValue = data;
                }
            }
        }
        catch (SecurityException e) {}
        if (this.provider == null) {
            return this.defaultValue;
        }
        // The result comes from a fresh provider call, not the cache; either exception type falls
        // back to defaultValue.
        try {
            return this.provider.getData();
        }
        catch (SecurityException e) {
            return this.defaultValue;
        }
        catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }

    static {
        GLOBAL_LOCK = new Object();
    }
}
