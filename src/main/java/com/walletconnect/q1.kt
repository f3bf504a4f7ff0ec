package com.walletconnect

import java.math.BigDecimal

/** t74.q1(value, scale) in the receiver form some models call. */
fun BigDecimal.q1(scale: Int): String = t74.q1(this, scale)
