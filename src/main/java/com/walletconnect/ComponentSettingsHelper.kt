/*
 * Implements several small interfaces in one class. It rebuilds the named components of a Firebase
 * ComponentRegistrar around a NamedComponentFactory and builds SettingsData from a settings JSON
 * object, using defaults for absent keys. It is also a log store that keeps nothing, and it
 * creates an empty container chosen by dimens. The companion turns a path string or a File into a
 * FilePath by writing the text into a DataBuffer and handing that to PathParser. The only instance
 * state is dimens, which createDimenMapInstance reads on each call.
 */
package com.walletconnect

import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several small callbacks; [dimens] selects what [createDimenMapInstance] creates.
 */
internal class ComponentSettingsHelper(var dimens: Int) :
    ComponentRegistrarProcessor, SettingsParser, LogStore, InstanceFactory {

    /**
     * The no-argument form sets selector 0, so createDimenMapInstance returns a LinkedTreeMap.
     */
    constructor() : this(0)

    // Unknown selectors fall back to 6; the second argument is not used.
    constructor(selector: Int, extra: Int) : this(
        when (selector) {
            // None of the kept selectors is 10 or 11, so an instance made here always gets a
            // LinkedTreeMap from createDimenMapInstance; for example (13, x) keeps 13 and (2, x)
            // becomes 6.
            7, 8, 13, 14, 15, 16, 17, 19 -> selector
            else -> 6
        }
    )

    /**
     * The argument is ignored and dimens becomes 1.
     */
    constructor(marker: Any?) : this(1)

    override fun closeLog() {}

    /**
     * Keeps the registrar's order: a component with a non-null name is copied field by field into
     * a ComponentSpec whose factory is a NamedComponentFactory holding the original component, 1
     * and the name; unnamed components are added unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (component in registrar.components) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = NamedComponentFactory(current, 1, name)
                current = ComponentSpec(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    override fun getLogAsString(): String? = null

    @Throws(JSONException::class)
    override fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): SettingsData {
        // The value is read and discarded, so the version has no effect on the result.
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Both branches use the fixed 4 and 1; the else branch reads from an empty object, so it
        // always gets the default of 8.
        val sessionLimits = if (json.has("session")) {
            SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 1)
        } else {
            SessionLimits(JSONObject().optInt("max_custom_exception_events", 8), 4, 1)
        }
        // getJSONObject throws JSONException when features is absent, so that key is required; the
        // three flags default to true, false and false.
        val features = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // With no expires_at and cache_duration 3600, expiry is the current time plus 3,600,000
        // ms; a present expires_at is used as given.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }
        return SettingsData(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    override fun writeToLog(timestamp: Long, message: String) {}

    /**
     * Returns a new instance on every call: 10 gives an ArrayDeque, 11 a ConcurrentHashMap, and
     * any other value a LinkedTreeMap.
     */
    override fun createDimenMapInstance(): Any = when (dimens) {
        10 -> ArrayDeque<Any?>()
        11 -> ConcurrentHashMap<Any, Any>()
        else -> LinkedTreeMap<Any?, Any?>()
    }

    companion object {
        @JvmStatic
        fun pathOf(path: String, normalize: Boolean): FilePath {
            val slash = PathParser.slash
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return PathParser.parsePath(buffer, normalize)
        }

        /**
         * Parses with normalize false, so the file's path text is parsed as it stands.
         */
        @JvmStatic
        fun pathOfFile(file: File): FilePath {
            val separator = FilePath.separator
            return pathOf(file.toString(), false)
        }
    }
}
