/*
 * Returns the same SerializableJsonRpc class reference on every call, whatever scope and
 * parameters are passed, so this two-argument function always yields the value fixed at
 * construction.
 */
package com.walletconnect.utils

import com.walletconnect.DefinitionParameters
import com.walletconnect.Scope
import com.walletconnect.android.internal.common.model.type.SerializableJsonRpc
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SerializerEntryLambda(private val value: KClass<SerializableJsonRpc>) :
    Lambda<KClass<SerializableJsonRpc>>(2), Function2<Scope, DefinitionParameters, KClass<SerializableJsonRpc>> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): KClass<SerializableJsonRpc> =
        value
}
