package com.walletconnect

import java.math.BigDecimal

// AmountFormat's helpers in the receiver form the KRW screens call: s1 = parse, R0 = strip commas,
// w1 = display text at scale places.

fun String.s1(): BigDecimal = AmountFormat.parse(this)

fun String.R0(): String = AmountFormat.stripCommas(this)

fun BigDecimal.w1(scale: Int): String = AmountFormat.formatWon(this, scale)
