/*
 * Keeps one boolean preference in memory. getValue reads SharedPreferences through
 * preferenceHolder once, using defaultValue when the key is absent, and caches the result;
 * setValue writes through and updates the cache.
 */
package com.walletconnect;

import android.content.SharedPreferences;

public final class CachedBooleanPreference {
    public final boolean defaultValue;
    public final SessionStorage2 preferenceHolder;
    public final String key;
    public boolean cachedValue;
    public boolean valueLoaded;

    public CachedBooleanPreference(SessionStorage2 preferenceHolder, String key, boolean defaultValue) {
        this.preferenceHolder = preferenceHolder;
        cc1.j(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.preferenceHolder.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        cachedValue = value;
    }

    public final boolean getValue() {
        // setValue never sets valueLoaded, so the first getValue after it still reads the
        // preferences, which apply has already updated in memory.
        if (!valueLoaded) {
            valueLoaded = true;
            cachedValue = preferenceHolder.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }
}
