/*
 * Sets up the root scope for a Koin instance at construction and records the root qualifier as the
 * first entry of qualifiers.
 */
package com.walletconnect

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(_koin: Koin) {

    @JvmField
    val qualifiers: HashSet<StringQualifier> = HashSet()

    @JvmField
    val rootScope: Scope

    init {
        val scopes = ConcurrentHashMap<String, Scope>()
        rootScope = Scope(rootQualifier, _koin)
        this.qualifiers.add(rootQualifier)
        scopes["_root_"] = rootScope
    }

    companion object {
        @JvmField
        val rootQualifier: StringQualifier = StringQualifier("_root_")
    }
}
