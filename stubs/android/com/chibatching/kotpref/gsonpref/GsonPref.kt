// Stand-in for Kotpref's gson-support (not served): gsonPref keeps a value as JSON in the model's preferences.
package com.chibatching.kotpref.gsonpref

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private var kotprefGson: Gson? = null

/** The Gson that gsonPref uses (a plain Gson until one is set). */
var Kotpref.gson: Gson?
    get() = kotprefGson
    set(value) {
        kotprefGson = value
    }

class GsonPref<T : Any>(private val type: Type, private val default: () -> T, private val key: String?) :
    ReadWriteProperty<KotprefModel, T> {
    private fun gson() = kotprefGson ?: Gson().also { kotprefGson = it }

    override fun getValue(thisRef: KotprefModel, property: KProperty<*>): T {
        val json = thisRef.preferences.getString(key ?: property.name, null) ?: return default()
        return gson().fromJson<T>(json, type) ?: default()
    }

    override fun setValue(thisRef: KotprefModel, property: KProperty<*>, value: T) {
        thisRef.preferences.edit().putString(key ?: property.name, gson().toJson(value, type)).apply()
    }
}

inline fun <reified T : Any> KotprefModel.gsonPref(default: T, key: String? = null): ReadWriteProperty<KotprefModel, T> =
    GsonPref(object : com.google.gson.reflect.TypeToken<T>() {}.type, { default }, key)
