package com.callaria.app.ui.main.dw.oldDw

import java.math.BigDecimal

// The old withdrawal screens' (CoinDoWithdrawal, its step 2) plain text of an amount that may be unset.

/** An amount that may be unset, as plain text (null while unset). */
fun BigDecimal?.toPlainString(): String? = this?.toPlainString()
