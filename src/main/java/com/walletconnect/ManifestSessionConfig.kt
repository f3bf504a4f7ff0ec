package com.walletconnect

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads Firebase session settings from the app manifest's meta-data once, at construction. Each
 * getter returns null when its key is absent, so callers can tell an unset value from false or
 * zero. A missing meta-data bundle falls back to an empty one.
 */
class ManifestSessionConfig(context: Context) : qx2 {

    // Manifest application meta-data bundle.
    private val metaData: Bundle = context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.GET_META_DATA
    ).metaData ?: Bundle.EMPTY

    override fun a(): Boolean? = metaData.run {
        if (containsKey("firebase_sessions_enabled")) {
            getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun b(): Double? = metaData.run {
        if (containsKey("firebase_sessions_sampling_rate")) {
            getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    override fun c(): Duration? = metaData.run {
        if (containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The timeout is stored as whole seconds, so 1800 becomes a 30 minute Duration.
            val secondsTimeout = getInt("firebase_sessions_sessions_restart_timeout")
            secondsTimeout.toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
    }

    override suspend fun d() {
        // Do nothing, already loaded.
    }
}
