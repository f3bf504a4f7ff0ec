/*
 * Property delegate that reads and writes one Long value in a preference store under
 * preferenceKey.
 */
package com.walletconnect

import kotlin.reflect.KProperty

class LongPreference(val default: Long, override val key: String?,
                     val commitByDefault: Boolean): PreferenceProperty<Long>() {

    /**
     * Returns default whenever nothing is stored under the key.
     */
    override fun getValue(thisRef: KProperty<*>, preference: PreferenceStore): Long =
        preference.preferences.getLong(preferenceKey, default)

    override fun setValue(thisRef: KProperty<*>, value: Long, preference: PreferenceStore) {
        (preference.edit() as com.chibatching.kotpref.b).b.putLong(preferenceKey, value).execute(commitByDefault)
    }
}
