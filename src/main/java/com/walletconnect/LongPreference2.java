/*
 * A long preference with a lazy in-memory cache. getValue reads SharedPreferences only on its
 * first call and returns the cached value afterwards; setValue writes through to the preferences
 * and updates the cache.
 */
package com.walletconnect;

import android.content.SharedPreferences;

public final class LongPreference2 {
    public final String key;
    public long cachedValue;
    public final SessionStorage2 preferences;
    public final long defaultValue;
    public boolean loaded;

    public LongPreference2(final SessionStorage2 preferences, final String key, final long defaultValue) {
        this.preferences = preferences;
        ResultContract.requireNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(final long value) {
        final SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later first getValue still sees this value.
        editor.apply();
        this.cachedValue = value;
    }
}
