/*
 * Holds one market's price snapshot for a coin as a mutable model whose amounts are BigDecimal
 * values that default to zero. The ci_code and mk_ci_code getters compute their values from coin
 * on each read, and time, type and oc_type are set after construction.
 */
package com.callaria.app.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson fills marketId from either a "marketId" or "mkidx" key, and close from either "close" or
 * "price".
 */
data class Price(var _index: Long, // 데이터 인덱스
                 var acc_volume: BigDecimal = BigDecimal.ZERO,  // 누적 거래량
                 @SerializedName(value = "marketId", alternate = ["mkidx"])
                 var marketId: Int,
                 var amount: BigDecimal = BigDecimal.ZERO,
                 var volume: BigDecimal = BigDecimal.ZERO,
                 var high: BigDecimal = BigDecimal.ZERO,
                 var low: BigDecimal = BigDecimal.ZERO,
                 var b_volume: BigDecimal = BigDecimal.ZERO,
                 @SerializedName(value = "close", alternate = ["price"])
                 var close: BigDecimal = BigDecimal.ZERO,
                 var open: BigDecimal = BigDecimal.ZERO,
                 var b_close: BigDecimal = BigDecimal.ZERO,
                 var acc_amount: BigDecimal = BigDecimal.ZERO,
                 var coin: String = "",
                 var cidx: Int): BaseModel() {
    var time:Long = 0

    // Derived from coin ("CI.MK"); the stored value is never read back
    var mk_ci_code:String = ""
        get() = if (coin.isEmpty()) "" else coin.split(".")[1]

    /**
     * Takes the part of coin before the first ".", so "AB.CD" gives "AB"; an empty coin gives "".
     */
    var ci_code: String = ""
        get() = if (coin.isEmpty()) "" else coin.split(".")[0]

    var type = ""
    var oc_type = ""
}
