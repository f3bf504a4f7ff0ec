/*
 * Holds one Vasp record whose constructor values form its data-class identity, with mutable
 * details set afterwards and getters turning country codes and "Y"/"N" flags into booleans.
 */
package com.callaria.app.data.model

import java.math.BigDecimal
import java.util.Locale

data class Vasp(val vaspName: String = "",
                val vaspId: String = "",
                val country: String = "",
                val vaspType: Int,)
    : FArrayModel() {
    override val title: String get() = vaspName
    fun getKoreanTitle() = vaspNameKr

    /**
     * Body fields stay out of the generated equals, hashCode, copy and toString, so records
     * differing only here compare equal.
     */
    var isAlliance: String? = null
    var resultId: String? = null
    var legalPersonName: String? = null
    var legalName: String? = null
    var secondaryIdentifier: String? = null
    var primaryIdentifier: String? = null
    var jurisdiction: String? = null
    var address: String? = null
    var txHash: String? = null
    var destTag: String? = null
    var accountNumber: String? = null
    var vaspNameKr: String = ""
    var licensedStatus: String? = null
    var ciCode: String? = null
    var verificationUuid: String? = null
    var tradIdx = 0
    var transKrwPirce: BigDecimal = BigDecimal.ZERO
    var amount: String? = null
    var vaspStatus: String? = null
    var supportedMode: String? = null
    var symbol: String? = null
    var priceLimit: String = "Y"
    var authAddress: String = "N"
    var health: String? = null

    /**
     * Compares with the three-letter ISO code of Locale.KOREA, ignoring case.
     */
    val isKorea: Boolean
        get() = country.equals(Locale.KOREA.isO3Country, ignoreCase = true)

    fun isEtc(): Boolean {
        return country.equals("ETC", ignoreCase = true)
    }

    /**
     * priceLimit starts as "Y", so a fresh record reports true.
     */
    fun isOver(): Boolean {
        val overYn = priceLimit
        return "Y" == overYn.uppercase(Locale.getDefault())
    }

    /**
     * A null symbol gives a URL ending in "/.png".
     */
    fun getUrl(): String {
        return String.format("https://static.exchange.example/static/img/ex/%s.png", symbol ?: "")
    }

    /**
     * False until authAddress, which starts as "N", is set to "Y" in any case.
     */
    val isPersonalWallet get() = "Y" == authAddress.uppercase(Locale.getDefault())
}
