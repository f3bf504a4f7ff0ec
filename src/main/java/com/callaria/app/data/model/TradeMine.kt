/*
 * Holds one trade record as an immutable value whose equality, copy and toString come from its
 * fields; every field has a default, so the record can be built with no arguments.
 */
package com.callaria.app.data.model

/**
 * Every String? field defaults to null, so readers must handle a missing value, while the Int and
 * Long fields default to zero, which cannot be told apart from a real zero.
 */
data class TradeMine(
    val TR: String = "",
    val MKIDX: Int = 0,
    val MKCIDX: Int = 0,
    val CIDX: Int = 0,
    val T_SEQ: Int = 0,
    val MIDX: Int = 0,
    val OCIDX: String? = null,
    val ORG_OCIDX: String? = null,
    val COUNT_OCIDX: String? = null,
    val OC_PRICE: String? = null,
    val AMOUNT: String? = null,
    val PRICE: String? = null,
    val CHE_TIME: Long = 0,
    val OC_TIME: Long = 0,
    val OC_TAMOUNT: String? = null,
    val OC_AMOUNT: String? = null,
    val OC_TYPE: String? = null,
    val OC_CALL_TYPE: Int = 0,
    val T_MAKETAKE: String? = null,
    val EXRATE: String? = null,
    val O_USING: String? = null,
    val O_FEE: String? = null,
    val C_FEE: String? = null,
    val TIDX: String? = null,
)
