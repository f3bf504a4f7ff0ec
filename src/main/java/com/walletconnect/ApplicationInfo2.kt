/*
 * Describes an application by app id, device model, OS version and Android app details, with the
 * session SDK version "1.2.0" and the production log environment fixed for every instance. Because
 * those two values never vary, equality compares only the four constructor properties. The hash
 * still folds a fixed term into each of those two slots, so equal objects always hash alike.
 */
package com.walletconnect

import com.google.firebase.sessions.LogEnvironment

/**
 * Application details; the session SDK version and the log environment are fixed.
 */
class ApplicationInfo(
    val appId: String,
    val deviceModel: String,
    val osVersion: String,
    val androidAppInfo: AndroidAppInfo
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo) return false
        if (appId != other.appId) return false
        if (deviceModel != other.deviceModel) return false
        if ("1.2.0" != "1.2.0") return false
        if (osVersion != other.osVersion) return false
        if (androidAppInfo != other.androidAppInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step adds the next part and multiplies by 31, in declaration order; 46672439 is a
        // fixed term that is the same for every instance.
        val withAppId = appId.hashCode() * 31
        val withModel = ((deviceModel.hashCode() + withAppId) * 31 + 46672439) * 31
        val withOs = (osVersion.hashCode() + withModel) * 31
        val withEnvironment = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withOs) * 31
        return androidAppInfo.hashCode() + withEnvironment
    }

    override fun toString(): String =
        "ApplicationInfo(appId=" + appId + ", deviceModel=" + deviceModel + ", sessionSdkVersion=1.2.0, osVersion=" + osVersion +
            ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + androidAppInfo + ")"
}
