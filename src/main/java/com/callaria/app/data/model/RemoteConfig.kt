/*
 * Holds a version number and many named, nullable configuration entries. Each entry is a Data pair
 * of an optional description and a string value, except two notice entries that carry a list of
 * strings.
 */
package com.callaria.app.data.model

class RemoteConfig {
    /**
     * Stays 0 until a value is assigned.
     */
    var version = 0
    var media: Data? = null
    var marketing: Data? = null
    var feePolicy: Data? = null
    var tokenSwapAnnouncement: Data? = null
    var virtualAssetsAnnouncement: Data? = null
    var virtualAssets: Data? = null
    var significant: Data? = null
    var eventNotice: Data? = null
    var notice: Data? = null
    var announcementPolicy: Data? = null
    var policy: Data? = null
    var disclosure: Data? = null
    var useInformation: Data? = null
    var customerCenter: Data? = null
    var faq: Data? = null
    var term: Data? = null
    var metamaskInfo: Data? = null
    var kycInformation: Data? = null
    var depositWithdrawInfo: Data? = null
    var joinFication: Data? = null
    var tradeEnd: Data? = null
    var tradeEndKrw: Data? = null
    /**
     * These two notices use Data2, so their value is a list of strings rather than one string.
     */
    var trade_end_notice: Data2? = null
    var trade_krw_end_notice: Data2? = null
    var authAddressTerm: Data? = null
    var authNotification: Data? = null
    var depositFee: Data? = null
    var uniqueIdentifyKorea: Data? = null
    var uniqueIdentifyForeign: Data? = null
    var authAddressAgreement: Data? = null
    var joinInfo: Data? = null
    var recruitment: Data? = null
    var identification: Data? = null
    var identificationForeign: Data? = null
    var acceptTransaction: Data? = null
    var openApiTerm: Data? = null
    var guidance: Data? = null
    var helpDepositReturnTravelRule: Data? = null
    var listingInquiries: Data? = null
    var serviceOperationPolicy: Data? = null

    data class Data(val desc: String?, val value: String) {
        /**
         * Gives an empty title instead of null when no description is set, so callers need no null
         * check.
         */
        fun getTitle(): String {
            return desc ?: ""
        }
    }

    data class Data2(val desc: String?, val value: List<String>)
}
