/*
 * Serves string flag values read from a content provider URI and keeps one cached provider per
 * URI. The flag map loads lazily on the first lookup and is held in a volatile field. Each
 * provider registers a content observer for its URI when it is created. clearInstances unregisters
 * every cached observer and empties the cache.
 */
package com.walletconnect;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ConfigFlagProvider implements StringLookup {
    public static final ArrayBackedMap instanceCache = new ArrayBackedMap();
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final FlagContentObserver contentObserver = new FlagContentObserver(this);
    public final Runnable changeCallback;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public volatile Map flagMap;

    public ConfigFlagProvider(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        // Calling getClass on a null argument throws NullPointerException, so both the resolver
        // and the uri are required.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.changeCallback = runnable;
        contentResolver.registerContentObserver(uri, false, contentObserver);
    }

    /**
     * Returns the cached provider for uri, or creates and caches one. A later call for the same
     * uri keeps the first callback and ignores the new one. If construction throws
     * SecurityException, the method returns null and caches nothing.
     */
    public static ConfigFlagProvider getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ConfigFlagProvider configFlagProvider;
        synchronized (ConfigFlagProvider.class) {
            ArrayMapBase cache = instanceCache;
            configFlagProvider = (ConfigFlagProvider) cache.getOrDefault(uri, null);
            if (configFlagProvider == null) {
                try {
                    configFlagProvider = new ConfigFlagProvider(contentResolver, uri, runnable);
                    try {
                        cache.put(uri, configFlagProvider);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException ignored) {
                }
            }
        }
        return configFlagProvider;
    }

    public static synchronized void clearInstances() {
        synchronized (ConfigFlagProvider.class) {
            Iterator it = ((MapValues) instanceCache.values()).iterator();
            while (it.hasNext()) {
                ConfigFlagProvider configFlagProvider = (ConfigFlagProvider) it.next();
                configFlagProvider.resolver.unregisterContentObserver(configFlagProvider.contentObserver);
            }
            instanceCache.clear();
        }
    }

    @Override
    public final Object lookup(String s) {
        // A missing key gives null; stored values are cast to String.
        return (String) loadFlags().get(s);
    }

    public final Map loadFlags() {
        Map emptyMap;
        // Double-checked locking. The unlocked read of the volatile field skips the lock once the
        // map is loaded, and the second read inside the lock keeps two threads from both loading.
        Map map = this.flagMap;
        if (map == null) {
            synchronized (this.lock) {
                Map map2 = this.flagMap;
                map = map2;
                if (map2 == null) {
                    // Disk reads are allowed during the load, and the previous thread policy is
                    // restored on both the normal path and the exception path.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        try {
                            IndexedSupplier loader = new IndexedSupplier(this, 17);
                            try {
                                map = (Map) loader.supply();
                            } catch (SecurityException e) {
                                // retry with the caller's identity cleared
                                long clearCallingIdentity = Binder.clearCallingIdentity();
                                try {
                                    // After a SecurityException the same loader is retried with
                                    // the binder calling identity cleared. The identity is
                                    // restored even if the retry throws.
                                    map = (Map) loader.supply();
                                } finally {
                                    Binder.restoreCallingIdentity(clearCallingIdentity);
                                }
                            }
                        } catch (SQLiteException | IllegalStateException | SecurityException e) {
                            Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                            map = null;
                        }
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        // A failed load stores null, so the next lookup tries the load again
                        // instead of keeping the failure.
                        this.flagMap = map;
                    } catch (Throwable t) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw t;
                    }
                }
            }
        }
        if (map != null) {
            emptyMap = map;
        } else {
            // Callers always get a non-null map, which is empty when loading failed.
            emptyMap = Collections.emptyMap();
        }
        return emptyMap;
    }
}
