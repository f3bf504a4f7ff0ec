/*
 * Pairs a coroutine Mutex with an optional, reassignable SessionIdStore subscriber, printed as
 * Dependency.
 */
package com.walletconnect

import kotlinx.coroutines.sync.Mutex

data class MutexDependency(
    val mutex: Mutex,
    var subscriber: SessionIdStore? = null,
) {
    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
