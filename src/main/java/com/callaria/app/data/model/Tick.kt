/*
 * Records a price at a sequence number, and time defaults to the moment of construction in
 * milliseconds.
 */
package com.callaria.app.data.model

import java.math.BigDecimal

import org.joda.time.DateTime

data class Tick(
    val mkidx: Int = 0,
    val price: BigDecimal = BigDecimal.ZERO,
    val seq: Int = 0,
    val time: Long = DateTime().millis
):BaseModel() {
    /**
     * Body properties stay out of equals, hashCode and copy.
     */
    var priceText: String = "0"
    var baseCoin:String = "USDT"
}
