/*
 * Hands back the BitSet given at construction on every call, ignoring both arguments, so every
 * caller gets that one mutable instance.
 */
package com.walletconnect.utils

import com.walletconnect.DefinitionParameters
import com.walletconnect.Scope
import java.util.BitSet
import kotlin.jvm.internal.Lambda

class SdkBitsetLambda(private val bitSet: BitSet) :
    Lambda<BitSet>(2), Function2<Scope, DefinitionParameters, BitSet> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BitSet =
        bitSet
}
