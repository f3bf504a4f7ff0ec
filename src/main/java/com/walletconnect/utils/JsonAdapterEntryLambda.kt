/*
 * Wraps one JSON adapter entry in a two-argument function that ignores its scope and parameters
 * and returns that same instance on every call.
 */
package com.walletconnect.utils

import com.walletconnect.DefinitionParameters
import com.walletconnect.JsonAdapterEntry
import com.walletconnect.Scope
import kotlin.jvm.internal.Lambda

class JsonAdapterEntryLambda(private val jsonAdapterEntry: JsonAdapterEntry) :
    Lambda<JsonAdapterEntry>(2), Function2<Scope, DefinitionParameters, JsonAdapterEntry> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): JsonAdapterEntry =
        jsonAdapterEntry
}
