/*
 * Exposes a statically built array of Kotlin property references for code that needs the instance
 * property as a KProperty.
 */
package com.walletconnect

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class TokenManagerProperties {
    /**
     * Its single entry names a getter getInstance() returning a TokenManager; built once when the
     * companion initializes.
     */
    companion object {
        // Reference to the "instance" property that yields the Kakao TokenManager.
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(TokenManagerProperties::class.java),
                    "instance", "getInstance()Lcom/kakao/sdk/auth/TokenManager;"
                )
            )
        )
    }
}
