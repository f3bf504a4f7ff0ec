/*
 * Holds one market's settings as a mutable data class extending BaseModel, with prices and amounts
 * as BigDecimal and times as Joda DateTime.
 */
package com.callaria.app.data.model

import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Only constructor properties take part in the generated equals, hashCode, copy and toString, so
 * mkSellTime, declared in the body, is left out of them.
 */
data class Market(
        var `_index`: Long,
        var id: Int,
        var code: String,
        var baseCoinId: Int,
        var baseCoinCode: String = "",
        var coinId: Int,
        var dealCoinCode: String = "",
        var callUnit: BigDecimal = BigDecimal.ZERO,
        var minTrade: Float,
        var minTradePrice: BigDecimal = BigDecimal.ZERO,
        var openTime: DateTime,

        var sort: Int = 0,

        var enable: String,

        var mkMinRate: String?,

        var mkMaxRate: String?,

        var mkRateYn: String?,

        var mkBn: String?,

        var onViewEnable: String = "Y",

        var onTradeEnable: String = "Y",

        var label: String?,

        var topYn: String = "N",

        var type: Int = 0,
) : BaseModel() {

        // Falls back to the current time when no sell time has been set
        var mkSellTime: DateTime? = null
                get() = field ?: DateTime()
}
