package com.walletconnect

import java.math.BigDecimal

/** AmountFormat.format(value, scale) in the receiver form some models call. */
fun BigDecimal.q1(scale: Int): String = AmountFormat.format(this, scale)
