/*
 * Wraps SharedPreferences to read strings and remove keys, reusing one editor created at
 * construction and applying each removal asynchronously.
 */
package com.walletconnect

import android.content.SharedPreferences

class AppCache(appCache: SharedPreferences) {
    private val cache = appCache
    private val editor = appCache.edit()

    fun getString(key: String, defaultValue: String?) = cache.getString(key, defaultValue)

    fun remove(key: String) {
        editor.remove(key).apply()
    }
}
