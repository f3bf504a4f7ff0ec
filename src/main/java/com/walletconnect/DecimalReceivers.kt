package com.walletconnect

import java.math.BigDecimal

// t74's helpers in the receiver form the KRW screens call: s1 = parse, R0 = strip commas,
// w1 = display text at scale places.

fun String.s1(): BigDecimal = t74.s1(this)

fun String.R0(): String = t74.R0(this)

fun BigDecimal.w1(scale: Int): String = t74.w1(this, scale)
