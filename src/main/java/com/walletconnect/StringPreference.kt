/*
 * Delegated String property backed by SharedPreferences: reads fall back to defaultValue, and
 * writes go through the store's editor to PreferenceEditors.execute with commitOnSet.
 */
package com.walletconnect

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPreference(
    val defaultValue: String,
    override val key: String?,
    val commitOnSet: Boolean
) : PreferenceProperty<String>() {
    override fun getValue(property: KProperty<*>, preference: PreferenceStore): String {
        // getString returns defaultValue for a missing key, so requireNotNull guards only a null
        // coming back from the store.
        return requireNotNull(preference.sharedPreferences.getString(preferenceKey, defaultValue))
    }

    override fun setValue(property: KProperty<*>, value: String, preference: PreferenceStore) {
        val editor: SharedPreferences.Editor = preference.edit()
        val edited = (editor as com.chibatching.kotpref.b).b.putString(preferenceKey, value)
        PreferenceEditors.execute(edited, commitOnSet)
    }
}
