/*
 * Immutable value holder for one session identifier, compared by value.
 */
package com.walletconnect

data class SessionDetails(
    val sessionId: String,
)
