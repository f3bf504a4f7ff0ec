/*
 * Builds a GetNamespaces value from five row fields, passed straight through in the same order;
 * only the second field, the chain list, may be null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetNamespaces

internal object GetNamespacesCreator : Function5<String, List<String>?, List<String>, List<String>, List<String>, GetNamespaces> {
    override fun invoke(
        p1: String,
        p2: List<String>?,
        p3: List<String>,
        p4: List<String>,
        p5: List<String>,
    ): GetNamespaces = GetNamespaces(
        p1,
        p2,
        p3,
        p4,
        p5,
    )
}
