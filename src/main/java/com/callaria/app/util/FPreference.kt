package com.callaria.app.util

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.callaria.app.R
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.MyBank
import com.callaria.app.data.model.Question
import com.callaria.app.data.model.RemoteConfig

/**
 * Each delegated property is saved under its own name, so renaming one orphans the stored value
 * and its default returns.
 */
object FPreference : KotprefModel() {
    // Preference keys are the property names, so "_baseKey" must keep its name
    private var _baseKey by stringPref(default = context.getString(R.string.app_name).sha256)

    @JvmStatic
    var fcmKey by stringPref(default = "")

    @JvmStatic
    private var newVersion by stringPref(default = "1.27.02")

    @JvmStatic
    var needUpdate by booleanPref(default = false)

    private var pushOn by booleanPref(default = true)

    var tradeOn by booleanPref(default = true)

    private var noticeDate by intPref(default = 0)

    private var auscmDate by intPref(default = 0)

    private var amplDate by intPref(default = 0)

    private var krwNoticeDate by intPref(default = 0)

    private var chartId by intPref(default = -1)

    @JvmStatic
    var serverVersion by intPref(default = 1)

    private var fcmSync by intPref(default = 0)

    var requestTime by longPref(default = 0)

    var bankTime by longPref(default = 0)

    var bankSync by stringPref(default = "")

    /**
     * Saved as Gson JSON; a new MyBank() is returned until a value is stored.
     */
    var bank by gsonPref(MyBank())

    var questions by gsonPref(Question())

    private var permissionV3 by booleanPref(true)

    private var noticeId by intPref(default = 0)

    @JvmStatic
    var cookie by gsonPref(HashSet<String>())

    @JvmStatic
    private var diligence by gsonPref(Diligence())

    private var bookOrderDirect by intPref(default = 50)

    var bookOrderIndex by intPref(default = 2)

    private var bookOrderDirectTotal by stringPref(default = "0")

    private var hasBookOrder by booleanPref(default = false)

    private var hasBookOrderGuide by booleanPref(default = false)

    private var tradeQuick by booleanPref(default = false)

    private var hasDepositWaitingGuide by booleanPref(default = false)

    private var isViewingMarketing by booleanPref(true)

    @JvmStatic
    var remote by gsonPref(RemoteConfig())

    var localCredentialId by stringPref(default = "")

    private var hasFidoDelete by booleanPref(default = false)

    /**
     * Read-only view of _baseKey; only this object can overwrite the stored value.
     */
    @JvmStatic
    val baseKey: String
        get() = _baseKey
}
