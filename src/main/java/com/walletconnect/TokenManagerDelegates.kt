/*
 * Holds a one-element array of KProperty metadata for an instance property on this object, whose
 * getter returns a TokenManagerProvider.
 */
package com.walletconnect

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

object TokenManagerDelegates {
    // Reflection metadata for the `instance` property.
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
        Reflection.property1(
            PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(TokenManagerDelegates::class.java),
                "instance",
                "getInstance()Lcom/kakao/sdk/auth/TokenManagerProvider;"
            )
        )
    )
}
