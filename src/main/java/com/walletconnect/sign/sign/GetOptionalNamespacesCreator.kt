/*
 * Builds an OptionalNamespaces value from four row fields in the same order; only the second
 * field, the chain list, may be null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.OptionalNamespaces

internal object GetOptionalNamespacesCreator : Function4<String, List<String>?, List<String>, List<String>, OptionalNamespaces> {
    override fun invoke(
        p1: String,
        p2: List<String>?,
        p3: List<String>,
        p4: List<String>,
    ): OptionalNamespaces = OptionalNamespaces(
        p1,
        p2,
        p3,
        p4,
    )
}
