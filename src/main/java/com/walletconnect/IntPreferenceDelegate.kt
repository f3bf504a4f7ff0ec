/*
 * Backs an Int property with a PreferenceStore: reads getInt under preferenceKey with defaultValue
 * as the fallback, and writes with putInt through the store's editor, passing the commit flag to
 * PreferenceEditorUtils.save.
 */
package com.walletconnect

import kotlin.reflect.KProperty

class IntPreferenceDelegate(
    override val key: String?,
    private val defaultValue: Int,
    private val commit: Boolean
) : PreferenceProperty<Int>() {
    override fun readValue(property: KProperty<*>, preference: PreferenceStore): Int {
        return preference.preferences.getInt(preferenceKey, defaultValue)
    }

    override fun writeValue(property: KProperty<*>, value: Int, preference: PreferenceStore) {
        val editor = (preference.edit() as com.chibatching.kotpref.b).b.putInt(preferenceKey, value)
        PreferenceEditorUtils.save(editor, commit)
    }
}
