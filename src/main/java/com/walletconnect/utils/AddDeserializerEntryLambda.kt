/*
 * Returns the key-to-class pair fixed at construction as a two-argument function, ignoring both
 * the scope and the definition parameters it is called with.
 */
package com.walletconnect.utils

import com.walletconnect.DefinitionParameters
import com.walletconnect.Scope
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AddDeserializerEntryLambda(
    private val key: String,
    private val value: KClass<*>
) : Lambda<Pair<String, KClass<*>>>(2), Function2<Scope, DefinitionParameters, Pair<String, KClass<*>>> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Pair<String, KClass<*>> =
        key to value
}
