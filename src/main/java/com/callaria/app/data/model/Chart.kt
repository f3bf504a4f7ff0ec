/*
 * Bundles a Long list, a reassignable BigDecimal list and a string.
 */
package com.callaria.app.data.model

import java.math.BigDecimal

data class Chart(
        val t: List<Long>,
        var c: List<BigDecimal>,
        val s: String
)
