/*
 * Picks a built-in socket message adapter from the raw type of a declared message type.
 */
package com.walletconnect

import java.lang.annotation.Annotation
import java.lang.reflect.Type

class MessageAdapterFactory : AdapterFactory {
    override fun createAdapter(type: Type, annotations: Array<Annotation>): SocketMessageAdapter<*> {
        // Only byte arrays and strings are accepted; annotations are ignored and any other raw
        // type throws.
        return when (DecimalUtils.getRawType(type)) {
            ByteArray::class.java -> BuiltInMessageAdapter(0)
            String::class.java -> BuiltInMessageAdapter(1)
            else -> throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
        }
    }
}
