/*
 * Pairs a price with an index and code, without extending BaseModel.
 */
package com.callaria.app.data.model

import java.math.BigDecimal

data class TradeKrw(
    val price: BigDecimal = BigDecimal.ZERO,
    val cidx: Int = 0,
    val code: String = ""

)
