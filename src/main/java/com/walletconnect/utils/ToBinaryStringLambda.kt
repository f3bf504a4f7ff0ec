/*
 * Formats a number's low byte as eight binary digits: -1 gives 11111111, and 5 gives 00000101.
 */
package com.walletconnect.utils

import kotlin.jvm.internal.Lambda

object ToBinaryStringLambda : Lambda<String>(1), Function1<Any?, String> {
    override fun invoke(p1: Any?): String =
        String.format("%8s", Integer.toBinaryString((p1 as Number).toByte().toInt() and 0xFF)).replace(' ', '0')
}
