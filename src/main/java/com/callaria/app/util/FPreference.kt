/*
 * Holds the app's persisted settings as delegated properties of one KotprefModel singleton. Plain
 * values use the string, int, long and boolean delegates with fixed defaults. MyBank, Question,
 * the cookie HashSet, Diligence and RemoteConfig are stored as Gson-serialized objects through
 * gsonPref. The members baseKey, needPermissionCheck, notice, getAuthToken and getInstance keep no
 * value of their own and only read or write the stored properties.
 */
package com.callaria.app.util

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.callaria.app.R
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.MyBank
import com.callaria.app.data.model.Question
import com.callaria.app.data.model.RemoteConfig

object FPreference : KotprefModel() {
    // Preference keys are the property names, so "_baseKey" must keep its name
    private var _baseKey by stringPref(default = context.getString(R.string.app_name).sha256)

    @JvmStatic
    var fcmKey by stringPref(default = "")

    @JvmStatic
    var newVersion by stringPref(default = "1.27.02")

    @JvmStatic
    var needUpdate by booleanPref(default = false)

    var pushOn by booleanPref(default = true)

    var tradeOn by booleanPref(default = true)

    var noticeDate by intPref(default = 0)

    var auscmDate by intPref(default = 0)

    var amplDate by intPref(default = 0)

    var krwNoticeDate by intPref(default = 0)

    var chartId by intPref(default = -1)

    @JvmStatic
    var serverVersion by intPref(default = 1)

    var fcmSync by intPref(default = 0)

    var requestTime by longPref(default = 0)

    var bankTime by longPref(default = 0)

    var bankSync by stringPref(default = "")

    var bank by gsonPref(MyBank())

    var questions by gsonPref(Question())

    var permissionV3 by booleanPref(true)

    var noticeId by intPref(default = 0)

    @JvmStatic
    var cookie by gsonPref(HashSet<String>())

    @JvmStatic
    var diligence by gsonPref(Diligence())

    var bookOrderDirect by intPref(default = 50)

    var bookOrderIndex by intPref(default = 2)

    var bookOrderDirectTotal by stringPref(default = "0")

    var hasBookOrder by booleanPref(default = false)

    var hasBookOrderGuide by booleanPref(default = false)

    var tradeQuick by booleanPref(default = false)

    var hasDepositWaitingGuide by booleanPref(default = false)

    var isViewingMarketing by booleanPref(true)

    @JvmStatic
    var remote by gsonPref(RemoteConfig())

    var localCredentialId by stringPref(default = "")

    var hasFidoDelete by booleanPref(default = false)

    /** The key stored under _baseKey. */
    @JvmStatic
    var baseKey: String
        get() = _baseKey
        set(value) {
            // Writing here persists into the _baseKey preference, so later reads no longer return
            // the hashed default.
            _baseKey = value
        }

    // The names the splash and the app links call these by.
    fun getInstance(): FPreference = this

    /** The notice entry of the remote config. */
    val notice: RemoteConfig.Data? get() = remote.notice

    /**
     * This is an alias of permissionV3, so both names read and write the same stored boolean,
     * which defaults to true.
     */
    var needPermissionCheck: Boolean
        get() = permissionV3
        set(value) {
            permissionV3 = value
        }

    /** The push key (the token the server keeps for this device). */
    fun getAuthToken(): String = fcmKey
}

/**
 * This extension is private to the file and is used only for the _baseKey default, handing the
 * hashing to the library's sha256Hex helper.
 */
private val String.sha256: String
    get() = com.walletconnect.StringHashing.sha256Hex(this)
